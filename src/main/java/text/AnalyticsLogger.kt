/*
 * Lets package text refer to app.util.text.MessageDispatcher as AnalyticsLogger.
 */
package text

typealias AnalyticsLogger = app.util.text.MessageDispatcher
