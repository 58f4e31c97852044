/*
 * RewardTaskManager here also resolves to app.reward.task.LocalTaskManager, the same type.
 */
package rewardtask

typealias RewardTaskManager = app.reward.task.LocalTaskManager
