/*
 * In package reporting, EventReporter means app.util.text.MessageDispatcher, not a tracker.
 */
package reporting

typealias EventReporter = app.util.text.MessageDispatcher
