/*
 * Maps an ATAdInfo's networkFirmId to data held in PlatformRegistry, either a platform app id
 * string or an ad type number. The object offers both extensions as plain functions.
 */
package ads.anythink.bridge

import com.anythink.core.api.ATAdInfo
import platform.PlatformRegistry

val ATAdInfo?.resolvePlatformName: String
    get() = when (this?.networkFirmId) {
        15 -> PlatformRegistry.getPlatform(1)?.platformAppId.orEmpty()
        8 -> PlatformRegistry.getPlatform(2)?.platformAppId.orEmpty()
        22 -> PlatformRegistry.getPlatform(3)?.platformAppId.orEmpty()
        else -> ""
    }

/**
 * A null adInfo or an unmapped id returns adSource, and a null adSource returns 0. A mapped id
 * whose registry entry is absent throws a NullPointerException.
 */
fun ATAdInfo?.resolveAdType(adSource: Int? = 0): Int = when (this?.networkFirmId) {
    15 -> PlatformRegistry.getPlatform(1)!!.adType
    2 -> PlatformRegistry.getPlatform(8)!!.adType
    8 -> PlatformRegistry.getPlatform(2)!!.adType
    6 -> PlatformRegistry.getPlatform(6)!!.adType
    22 -> PlatformRegistry.getPlatform(3)!!.adType
    28 -> PlatformRegistry.getPlatform(5)!!.adType
    29 -> PlatformRegistry.getPlatform(7)!!.adType
    101483, 101603 -> PlatformRegistry.getPlatform(1001)!!.adType
    35 -> PlatformRegistry.getPlatform(1000)!!.adType
    else -> adSource ?: 0
}

object AdNetworkUtils {
    fun resolveNetworkName(adInfo: ATAdInfo?): String = adInfo.resolvePlatformName

    fun resolveAdType(adInfo: ATAdInfo?, adSource: Int? = 0): Int = adInfo.resolveAdType(adSource)
}
