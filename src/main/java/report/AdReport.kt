/*
 * AdReport is the type model.AdRecord under a report-package name.
 */
package report

typealias AdReport = model.AdRecord
