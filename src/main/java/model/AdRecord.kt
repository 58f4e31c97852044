package model

data class AdRecord(
    val uuid: String?,
    val slotId: Int?,
    val platformId: Int?,
    val adId: String?,
    val price: Long?,
    val adActivityTime: Long? = null,
) {
    /** The price under the name the B novice dialog reads the stored record's by. */
    val accumulatedPrice: Long? get() = price
    val priceAlias: Long? get() = price
    val priceAmount: Long? get() = price
    val score: Long? get() = price
}
