package ads.anythink.bridge

/**
 * @suppress
 * 外部渠道广告库的轻量级原生广告数据模型，用于渲染回调。
 */
data class NativeAdData(
    val netType: Int,
    val title: String,
    val description: String,
    val coverUrl: String,
    val iconUrl: String,
    val choiceIconUrl: String?,
    val from: String?,
    val call2Action: String?
)
