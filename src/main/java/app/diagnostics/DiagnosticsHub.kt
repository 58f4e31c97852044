/*
 * Imports DiagnosticsHub.Logger under a local name, then exposes it as DiagnosticsHub.
 */
package app.diagnostics

import DiagnosticsHub.Logger as HubLogger

typealias DiagnosticsHub = HubLogger
