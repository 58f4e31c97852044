/*
 * Lets package tracker reach app.analytics.AnalyticsTracker as AnalyticsTracker.
 */
package tracker

typealias AnalyticsTracker = app.analytics.AnalyticsTracker
