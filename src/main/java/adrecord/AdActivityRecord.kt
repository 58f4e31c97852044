/*
 * Makes model.AdRecord reachable as adrecord.AdActivityRecord.
 */
package adrecord

typealias AdActivityRecord = model.AdRecord
