package app.task.reward

data class TaskPositionReward(
    val taskPosition: String,
    val taskReward: Int
)
