/*
 * Gives model.AdRecord the name AdCompletion for code in this package.
 */
package completion

typealias AdCompletion = model.AdRecord
