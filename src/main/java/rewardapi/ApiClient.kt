/*
 * ApiClient in package rewardapi is the type api.RewardApi.
 */
package rewardapi

typealias ApiClient = api.RewardApi
