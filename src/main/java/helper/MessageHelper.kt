/*
 * MessageHelper is another name for app.util.AnalyticsEvents in the helper package.
 */
package helper

typealias MessageHelper = app.util.AnalyticsEvents
