package repository

import app.reward.task.LocalTaskManager
import app.reward.task.TaskManager

/** The reward task managers, under the name the lucky draw reaches them by. */
class TaskRepository private constructor() {
    val serverTaskManager: TaskManager get() = LocalTaskManager.getTaskService()

    companion object {
        val instance by lazy { TaskRepository() }
    }
}
