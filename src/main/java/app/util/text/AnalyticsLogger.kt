/*
 * Gives app.util.text.MessageDispatcher the name AnalyticsLogger in its own package.
 */
package app.util.text

typealias AnalyticsLogger = app.util.text.MessageDispatcher
