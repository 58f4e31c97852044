package app.ads.model

/** Represents a single ad slot configuration. */
data class AdSlot(
    val slotId: Int,
    val slotName: String,
    val sortOrder: Int,
    val globalTime: Int,
    val biddingWaterfall: BiddingWaterfall?,
    val priceAd: ParallelWaterfall?,
    val bottomAd: BottomWaterfall?
)
