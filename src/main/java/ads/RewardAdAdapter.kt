/*
 * Makes app.ads.RewardVerifier reachable as ads.RewardAdAdapter.
 */
package ads

typealias RewardAdAdapter = app.ads.RewardVerifier
