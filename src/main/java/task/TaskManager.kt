/*
 * Lets package task refer to app.reward.task.LocalTaskManager as TaskManager.
 */
package task

typealias TaskManager = app.reward.task.LocalTaskManager
