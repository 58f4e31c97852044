package app.reward.task

import app.task.server.ServerTaskParams

interface TaskManager {
    fun getProgress(): Float
    fun startTask(taskPosition: String, serverTaskParams: ServerTaskParams? = null)
    fun finishTask(isSuccess: Boolean, isCompeted: Boolean = true, serverTaskParams: ServerTaskParams? = null)
    fun isReady(): Boolean

    /** [finishTask] under the name the C novice dialog's reward calls it by. */
    fun runTask(isSuccess: Boolean, isCompeted: Boolean = true, serverTaskParams: ServerTaskParams? = null) =
        finishTask(isSuccess, isCompeted, serverTaskParams)

    companion object {
        /** [finishTask] of the given manager, as the E novice dialog's reward calls it. */
        fun resetTask(taskManager: TaskManager, isSuccess: Boolean, isCompeted: Boolean, serverTaskParams: ServerTaskParams?) =
            taskManager.finishTask(isSuccess, isCompeted, serverTaskParams)
    }

    /** [startTask] under the name the novice dialogs report their reward ad by. */
    fun report(taskPosition: String, serverTaskParams: ServerTaskParams?) = startTask(taskPosition, serverTaskParams)
}
