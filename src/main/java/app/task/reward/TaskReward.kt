package app.task.reward

data class TaskReward(
    val taskReward: Int
)
