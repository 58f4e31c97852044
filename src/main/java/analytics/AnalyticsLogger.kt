/*
 * Makes app.util.text.MessageDispatcher reachable as analytics.AnalyticsLogger.
 */
package analytics

typealias AnalyticsLogger = app.util.text.MessageDispatcher
