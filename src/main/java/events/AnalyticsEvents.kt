/*
 * Gives app.util.AnalyticsEvents three more names: AnalyticsEvents, FCSubName and Display.
 */
package events

typealias AnalyticsEvents = app.util.AnalyticsEvents
typealias FCSubName = app.util.AnalyticsEvents
typealias Display = app.util.AnalyticsEvents
