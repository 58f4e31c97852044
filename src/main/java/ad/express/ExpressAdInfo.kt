package ad.express

/**
 * 信息流广告的渠道信息
 */
data class ExpressAdInfo(
    val platformId: Int,
    val platformAppId: String,
    val platformAdId: String?,
    val waterFallId: Int?,
    val waterFallAdId: String?,
    val ecpm: Int
)
