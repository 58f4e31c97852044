package app.ads

import platform.PlatformInfo

data class AdSlotConfig(
    var slotId: Int,
    val platformInfo: PlatformInfo?,
    val platformAdId: String?,
    val modelId: String?
)
