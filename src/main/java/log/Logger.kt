/*
 * Both Logger and CLog in this package mean DiagnosticsHub.Logger.
 */
package log

import DiagnosticsHub.Logger as HubLogger

typealias Logger = HubLogger
typealias CLog = HubLogger
