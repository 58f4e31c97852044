/*
 * Lets package uiutil reach app.util.AnalyticsEvents as AnalyticsEvents.
 */
package uiutil

typealias AnalyticsEvents = app.util.AnalyticsEvents
