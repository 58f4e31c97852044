/*
 * Gives the logging package AnalyticsLogger as a name for MessageDispatcher.
 */
package logging

typealias AnalyticsLogger = app.util.text.MessageDispatcher
