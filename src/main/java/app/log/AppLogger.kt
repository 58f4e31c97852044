/*
 * Gives DiagnosticsHub.Logger two names in app.log: AppLogger and LogUtil.
 */
package app.log

import DiagnosticsHub.Logger as HubLogger

typealias AppLogger = HubLogger
typealias LogUtil = HubLogger
