/*
 * AdReportEvent is one more alias of model.AdRecord in this package.
 */
package report

typealias AdReportEvent = model.AdRecord
