/*
 * Event payload that pairs a task position with its coin reward; the extra getters return those
 * same two values under other names.
 */
package app.task.reward

data class TaskPositionReward(
    val taskPosition: String,
    val taskReward: Int
) {
    val type: String get() = taskPosition
    val reward: Int get() = taskReward
    val taskName: String get() = taskPosition
    val coinNum: Int get() = taskReward
    val key: String get() = taskPosition
}
