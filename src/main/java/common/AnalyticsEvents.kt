/*
 * Five alias names for one type, app.util.AnalyticsEvents, usable interchangeably.
 */
package common

typealias AnalyticsEvents = app.util.AnalyticsEvents
typealias Events = app.util.AnalyticsEvents
typealias AnalyticsEvent = app.util.AnalyticsEvents
typealias ReportChannel = app.util.AnalyticsEvents
typealias DefaultPayload = app.util.AnalyticsEvents
