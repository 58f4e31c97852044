/*
 * Lets api.strategy code use api.RewardApi by name without importing it.
 */
package api.strategy

typealias RewardApi = api.RewardApi
