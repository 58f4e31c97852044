/*
 * In this package TaskManager means app.reward.task.LocalTaskManager, not
 * app.reward.task.TaskManager.
 */
package reward

typealias TaskManager = app.reward.task.LocalTaskManager
