/*
 * AnalyticsLogger here is app.util.text.MessageDispatcher, the same type.
 */
package support

typealias AnalyticsLogger = app.util.text.MessageDispatcher
