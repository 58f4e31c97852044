/*
 * Gives app.task.reward.TaskPositionReward the name TaskRewardMessage within package taskevent.
 */
package taskevent

typealias TaskRewardMessage = app.task.reward.TaskPositionReward
