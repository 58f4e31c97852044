/*
 * Gives app.analytics.AnalyticsTracker the name Reporter within app.report.
 */
package app.report

typealias Reporter = app.analytics.AnalyticsTracker
