/*
 * Gives app.task.reward.TaskPositionReward the name TaskCompletion within package taskevents.
 */
package taskevents

typealias TaskCompletion = app.task.reward.TaskPositionReward
