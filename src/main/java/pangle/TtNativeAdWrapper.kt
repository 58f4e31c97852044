/*
 * Presents a TTFeedAd as an ExpressAd, exposing the ad object and its adView, with tracking info
 * that carries the platform id registered under 1001.
 */
package pangle

import platform.PlatformRegistry
import express.ExpressAd
import express.TrackInfo
import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

class TtNativeAdWrapper(
    val nativeAd: TTFeedAd,
) : ExpressAd {
    override val trackInfo: TrackInfo =
        TrackInfo(
            0,
            "",
            "",
            PlatformRegistry.getPlatform(1001)?.platformId!!,
            "",
            0,
        )

    override fun getAd(): Any = nativeAd

    override fun getView(): View? = nativeAd.adView
}
