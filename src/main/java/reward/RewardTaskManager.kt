/*
 * RewardTaskManager is app.reward.task.LocalTaskManager under a reward-package name.
 */
package reward

typealias RewardTaskManager = app.reward.task.LocalTaskManager
