/*
 * Six util names, AnalyticsEvents through ErrorEvent, all meaning app.util.AnalyticsEvents.
 */
package util

typealias AnalyticsEvents = app.util.AnalyticsEvents
typealias ToastType = app.util.AnalyticsEvents
typealias ToastChannel = app.util.AnalyticsEvents
typealias UiMessages = app.util.AnalyticsEvents
typealias MessageTarget = app.util.AnalyticsEvents
typealias ErrorEvent = app.util.AnalyticsEvents
