/*
 * Makes model.AdRecord reachable as adinfo.AdRewardInfo.
 */
package adinfo

typealias AdRewardInfo = model.AdRecord
