/*
 * Wraps a loaded native ad and its view as an ExpressFeed, and holds the TrackInfo that the
 * loader's event listener replaces on each impression and click.
 */
package app.nativead

import express.ExpressFeed
import express.TrackInfo
import platform.PlatformRegistry
import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

class NativeFeedAd(
    private val nativeAD: NativeAd?,
    private val nativeAdView: ATNativeAdView?
) : ExpressFeed {

    /**
     * Starts with zeroed firm data until the first event arrives; building it requires platform
     * 1002 with an app id, otherwise construction throws.
     */
    private var trackInfo: TrackInfo = TrackInfo(
        firmId = 0,
        firmName = "",
        unitId = "",
        appId = PlatformRegistry.getPlatform(1002)?.platformAppId!!,
        ecpm = "",
        priority = 0
    )

    override fun getAd(): Any? = nativeAD

    override fun getView(): View? = nativeAdView

    fun requireNativeAd(): NativeAd? {
        return nativeAD
    }

    fun setTrackInfo(trackInfo: TrackInfo) {
        this.trackInfo = trackInfo
    }

    override fun getTrackInfo(): TrackInfo = trackInfo
}
