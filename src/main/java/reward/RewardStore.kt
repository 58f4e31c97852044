/*
 * RewardStore names NorvoTia.NoviceManager inside the reward package, nothing more.
 */
package reward

typealias RewardStore = NorvoTia.NoviceManager
