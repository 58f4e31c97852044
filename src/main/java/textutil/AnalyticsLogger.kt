/*
 * Lets package textutil refer to app.util.text.MessageDispatcher as AnalyticsLogger.
 */
package textutil

typealias AnalyticsLogger = app.util.text.MessageDispatcher
