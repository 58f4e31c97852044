/*
 * Makes model.AdRecord reachable as adrecord.AdRecord.
 */
package adrecord

typealias AdRecord = model.AdRecord
