/*
 * Lets adcore code use DiagnosticsHub.Logger under the name AnalyticsLogger.
 */
package adcore

import DiagnosticsHub.Logger as HubLogger

typealias AnalyticsLogger = HubLogger
