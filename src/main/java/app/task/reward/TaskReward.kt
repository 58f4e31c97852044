/*
 * Event payload holding only a coin amount; the secondary constructor accepts a position and
 * discards it.
 */
package app.task.reward

data class TaskReward(
    val taskReward: Int
) {
    constructor(taskPosition: String, taskReward: Int) : this(taskReward)
}
