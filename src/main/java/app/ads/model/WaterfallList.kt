/*
 * Wraps an optional list of ad entries, and BottomWaterfall names the same type.
 */
package app.ads.model

data class WaterfallList(
    val waterfallList: MutableList<AdInfo>?
)

typealias BottomWaterfall = WaterfallList
