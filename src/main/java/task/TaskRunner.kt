package task

import app.reward.task.TaskManager
import app.task.server.ServerTaskParams

/** Finishes a reward task as watched, as the D novice dialog does once its reward ad is reported. */
object TaskRunner {
    fun schedule(taskKeys: TaskManager, callback: ServerTaskParams?) = taskKeys.finishTask(true, true, callback)
}
