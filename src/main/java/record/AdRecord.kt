/*
 * In package record, AdRecord is the same type as model.AdRecord.
 */
package record

typealias AdRecord = model.AdRecord
