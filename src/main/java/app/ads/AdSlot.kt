package app.ads

import app.platform.PlatformConfig

data class AdSlot(
    val slotId: Int,
    val platformInfo: PlatformConfig.Info?,
    val platformAdId: String?,
    val modelId: Int?,
    val extra: String?,
    val adWidth: Int,
    val adHeight: Int,
)
