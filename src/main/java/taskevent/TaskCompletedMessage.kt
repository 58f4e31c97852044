/*
 * Gives app.task.reward.TaskPositionReward the name TaskCompletedMessage within package taskevent.
 */
package taskevent

typealias TaskCompletedMessage = app.task.reward.TaskPositionReward
