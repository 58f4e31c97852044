package app.task.server

import app.reward.task.TaskManager
import kotlinx.coroutines.GlobalScope
import task.TaskReporter

/** The server side of a reward task: a started task is reported with its ad record. */
class ServerTaskManager : TaskManager {
    override fun getProgress(): Float = 1.0f

    override fun startTask(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        TaskReporter.reportTask(
            serverTaskParams?.uuid, taskPosition, serverTaskParams?.slotId, serverTaskParams?.platformId,
            serverTaskParams?.adId, serverTaskParams?.price, serverTaskParams?.adActivityTime, null, GlobalScope
        )
    }

    override fun finishTask(isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: ServerTaskParams?) {}

    override fun isReady(): Boolean = true
}
