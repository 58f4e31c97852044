/*
 * Lets package task refer to app.reward.task.LocalTaskManager as RewardTaskManager.
 */
package task

typealias RewardTaskManager = app.reward.task.LocalTaskManager
