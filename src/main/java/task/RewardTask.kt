/*
 * Gives app.task.reward.TaskPositionReward the name RewardTask within package task.
 */
package task

typealias RewardTask = app.task.reward.TaskPositionReward
