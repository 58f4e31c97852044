/*
 * Lets package track refer to app.analytics.AnalyticsTracker as Tracker.
 */
package track

typealias Tracker = app.analytics.AnalyticsTracker
