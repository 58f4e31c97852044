/*
 * Lets package tracking reach app.util.AnalyticsEvents as AnalyticsEvents.
 */
package tracking

typealias AnalyticsEvents = app.util.AnalyticsEvents
