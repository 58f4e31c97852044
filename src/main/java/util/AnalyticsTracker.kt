/*
 * Lets package util refer to app.util.CountdownFlows as AnalyticsTracker.
 */
package util

typealias AnalyticsTracker = app.util.CountdownFlows
