/*
 * Lets package text reach textutil.TextFormatter under the same name.
 */
package text

typealias TextFormatter = textutil.TextFormatter
