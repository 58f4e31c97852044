/*
 * NumberFormatter here is another name for app.util.NumberFormatter.
 */
package numbers

typealias NumberFormatter = app.util.NumberFormatter
