/*
 * LocalTaskHub is app.reward.task.LocalTaskManager under a task-package name.
 */
package task

typealias LocalTaskHub = app.reward.task.LocalTaskManager
