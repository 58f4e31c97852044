package app.ads

import platform.PlatformConfig

data class AdSlot(
    val slotId: Int,
    val platformInfo: PlatformConfig?,
    val platformAdId: String?,
    val modelId: Int?,
    val extra: String?,
    val adWidth: Int,
    val adHeight: Int,
) {
    // the platform's ad id and the slot's extra config under the names the adapters read
    val posId get() = platformAdId
    val positionId get() = platformAdId
    val unitId get() = platformAdId
    val placementId get() = platformAdId
    val adId get() = platformAdId
    val sceneId get() = platformAdId
    val adConfigJson get() = extra
    val platformJson get() = extra
}
