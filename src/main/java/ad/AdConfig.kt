package ad

/**
 * Data class for storing ad settings.
 */
data class AdConfig(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Int
)
