/*
 * AdReportData resolves to model.AdRecord, so it accepts those records directly.
 */
package report

typealias AdReportData = model.AdRecord
