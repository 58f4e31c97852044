package app.ads.model

// region Top-level config
/** Represents the complete ad configuration JSON. */
data class AdConfig(
    val platformInfo: Map<Int, String>?,
    val contents: List<Int>?,
    val adList: List<AdSlot?>?
)
// endregion
