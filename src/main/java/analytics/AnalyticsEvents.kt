/*
 * Gives app.util.AnalyticsEvents three names in the analytics package.
 */
package analytics

typealias AnalyticsEvents = app.util.AnalyticsEvents
typealias AnalyticsEventsText = app.util.AnalyticsEvents
typealias TrackSource = app.util.AnalyticsEvents
