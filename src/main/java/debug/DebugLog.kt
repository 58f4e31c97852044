/*
 * Lets code in the debug package refer to DiagnosticsHub.Logger as DebugLog.
 */
package debug

typealias DebugLog = DiagnosticsHub.Logger
