/*
 * RewardRecord also names model.AdRecord, so it and AdRecord are interchangeable.
 */
package record

typealias RewardRecord = model.AdRecord
