/*
 * Starts a task position on whichever TaskManager the caller passes in.
 */
package reward

import app.reward.task.TaskManager

object RewardTaskStarterHolder {
    fun startTask(taskManager: TaskManager, taskPosition: String) = taskManager.startTask(taskPosition)
}
