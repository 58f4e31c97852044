/*
 * Three tracking names, AnalyticsTracker, EventReporter and EventTracker, for
 * app.analytics.AnalyticsTracker.
 */
package tracking

typealias AnalyticsTracker = app.analytics.AnalyticsTracker
typealias EventReporter = app.analytics.AnalyticsTracker
typealias EventTracker = app.analytics.AnalyticsTracker
