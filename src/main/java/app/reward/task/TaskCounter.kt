/*
 * Gives LocalTaskManager the name TaskCounter within app.reward.task.
 */
package app.reward.task

typealias TaskCounter = LocalTaskManager
