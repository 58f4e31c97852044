/*
 * Lets package task refer to app.reward.task.LocalTaskManager as TaskState.
 */
package task

typealias TaskState = app.reward.task.LocalTaskManager
