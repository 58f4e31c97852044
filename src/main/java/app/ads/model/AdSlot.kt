package app.ads.model

/** Represents a single ad slot configuration. */
data class AdSlot(
    val slotId: Int,
    val slotName: String,
    val enable: Int,
    val globalTime: Int,
    val biddingAD: BiddingWaterfall?,
    val priceAD: ParallelWaterfall?,
    val bottomAD: BottomWaterfall?
)
