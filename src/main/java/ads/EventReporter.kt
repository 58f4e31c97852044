/*
 * Makes app.analytics.AnalyticsTracker reachable as ads.EventReporter.
 */
package ads

typealias EventReporter = app.analytics.AnalyticsTracker
