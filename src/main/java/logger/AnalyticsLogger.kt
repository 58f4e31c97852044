/*
 * AnalyticsLogger is app.util.text.MessageDispatcher under another name.
 */
package logger

typealias AnalyticsLogger = app.util.text.MessageDispatcher
