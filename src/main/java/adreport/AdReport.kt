/*
 * Makes model.AdRecord reachable as adreport.AdReport.
 */
package adreport

typealias AdReport = model.AdRecord
