/*
 * RewardTasks is one more reward-package name for app.reward.task.LocalTaskManager.
 */
package reward

typealias RewardTasks = app.reward.task.LocalTaskManager
