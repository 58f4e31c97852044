/*
 * EventKind is simply app.util.AnalyticsEvents under another name.
 */
package event

typealias EventKind = app.util.AnalyticsEvents
