/*
 * Makes model.AdRecord reachable as adreport.AdReportData.
 */
package adreport

typealias AdReportData = model.AdRecord
