package app.task.reward

/** Posted on the bus when a task's ad count changed (an ad watched or spent on a withdrawal). */
data class RewardTask(val taskPosition: String, val reward: Int)
