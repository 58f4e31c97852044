/*
 * Gives task.NoviceTask the name NoviceState within app.state.
 */
package app.state

typealias NoviceState = task.NoviceTask
