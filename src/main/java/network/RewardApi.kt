/*
 * RewardApi in this package names api.RewardApi itself, not a copy.
 */
package network

typealias RewardApi = api.RewardApi
