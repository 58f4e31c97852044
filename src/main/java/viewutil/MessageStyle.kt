/*
 * Lets package viewutil refer to app.util.AnalyticsEvents as MessageStyle.
 */
package viewutil

typealias MessageStyle = app.util.AnalyticsEvents
