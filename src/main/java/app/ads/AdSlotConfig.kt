/*
 * Holds one slot's settings, and slotId is the only field that can change after construction.
 */
package app.ads

import platform.PlatformConfig

data class AdSlotConfig(
    var slotId: Int,
    val platformInfo: PlatformConfig?,
    val platformAdId: String?,
    val modelId: String?
)
