/*
 * Logger and DiagnosticsHub both name DiagnosticsHub.Logger in the logging package.
 */
package logging

import DiagnosticsHub.Logger as HubLogger

typealias Logger = HubLogger
typealias DiagnosticsHub = HubLogger
