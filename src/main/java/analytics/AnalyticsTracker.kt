/*
 * Six analytics names that all refer to the one app.analytics.AnalyticsTracker type, so code can
 * import any of them.
 */
package analytics

typealias AnalyticsTracker = app.analytics.AnalyticsTracker
typealias EventReporter = app.analytics.AnalyticsTracker
typealias EventTracker = app.analytics.AnalyticsTracker
typealias Tracker = app.analytics.AnalyticsTracker
typealias Tracking = app.analytics.AnalyticsTracker
typealias EventLogger = app.analytics.AnalyticsTracker
