/*
 * Holds one message string, with value equality from the data class.
 */
package app.task.reward

data class RewardEvent(val message: String)
