package tasks

import app.reward.task.LocalTaskManager

/** The reward tasks the main screen reaches. */
object TaskManager {
    val instance: app.reward.task.TaskManager get() = LocalTaskManager
}
