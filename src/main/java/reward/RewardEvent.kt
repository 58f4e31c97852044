/*
 * RewardEvent here is the same type as app.task.reward.RewardEvent.
 */
package reward

typealias RewardEvent = app.task.reward.RewardEvent
