/*
 * Logger in app.logging is DiagnosticsHub.Logger under a shorter name.
 */
package app.logging

import DiagnosticsHub.Logger as HubLogger

typealias Logger = HubLogger
