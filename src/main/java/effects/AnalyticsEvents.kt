/*
 * Exposes app.util.AnalyticsEvents to the effects package as AnalyticsEvents.
 */
package effects

typealias AnalyticsEvents = app.util.AnalyticsEvents
