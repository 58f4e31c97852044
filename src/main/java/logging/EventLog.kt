/*
 * EventLog is one more name for app.util.text.MessageDispatcher.
 */
package logging

typealias EventLog = app.util.text.MessageDispatcher
