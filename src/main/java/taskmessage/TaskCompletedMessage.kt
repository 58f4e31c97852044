/*
 * Gives app.task.reward.TaskPositionReward the name TaskCompletedMessage within package
 * taskmessage.
 */
package taskmessage

typealias TaskCompletedMessage = app.task.reward.TaskPositionReward
