/*
 * AdRewardRecord gives model.AdRecord a name inside the reward package.
 */
package reward

typealias AdRewardRecord = model.AdRecord
