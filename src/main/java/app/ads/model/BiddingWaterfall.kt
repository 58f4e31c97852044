/*
 * Holds a bidding time value and an optional list of ad entries.
 */
package app.ads.model

data class BiddingWaterfall(
    val biddingTime: Int,
    val waterfall: MutableList<AdInfo>?
)
