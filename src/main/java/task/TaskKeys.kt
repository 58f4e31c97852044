/*
 * Lets package task refer to app.reward.task.LocalTaskManager as TaskKeys.
 */
package task

typealias TaskKeys = app.reward.task.LocalTaskManager
