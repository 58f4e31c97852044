/*
 * Loads one native ad through the AnyThink ATNative API and hands it to the feed layer as a
 * NativeFeedAd. loadAd starts the request on a lazily built ATNative, which reports back to this
 * class as its network listener. On success the ad is bound to a shared ATNativeAdView, rendered,
 * prepared and passed to the render callback for the first configured position. Impression and
 * click events rebuild the feed's TrackInfo from the ATAdInfo before forwarding the event to the
 * feed listener, and the nativeAd field keeps the latest ad so destroy can release it.
 */
package app.nativead

import ad.cache.AppContextHolder
import ad.express.AdLoader
import ad.express.ExpressFeedListener
import express.ExpressRenderCallback
import express.TrackInfo
import ads.anythink.bridge.AdNetworkUtils
import diagnostics.DiagnosticsHub
import strings.StringTable
import platform.PlatformRegistry
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd

/**
 * Only the first entry of adPositionList is ever read, so the list must hold at least one position
 * by the time an ad loads.
 */
class NativeAdLoader(
    private val adPositionList: List<Int>,
    val onOtherAdRenderCallback: ExpressRenderCallback,
    private val onOtherAdEventListener: ExpressFeedListener
) : AdLoader, ATNativeNetworkListener {

    private val placementId = ""
    /**
     * Replaced on each successful load and null until then, so calling destroy before any load
     * does nothing.
     */
    private var nativeAd: NativeAd? = null

    val nativeLoader by
        lazy {
            // Built on first access, which is the first loadAd call; passing this as the listener
            // routes the result to onNativeAdLoaded or onNativeAdLoadFail.
            ATNative(AppContextHolder.getContext(), placementId, this).apply {
                // The ad width is the screen width minus a 28 dp margin: on a 1080-pixel-wide
                // screen where dpToPx(28f) returns 84, the width is 996 pixels.
                val adWidth = AppContextHolder.getScreenWidth() - AppContextHolder.dpToPx(28f)
                val localExtra = HashMap<String, Any>().apply {
                    put(StringTable.lookup("", ""), adWidth)
                    put(
                        StringTable.lookup(
                            "",
                            ""
                        ), 0
                    )
                    put(StringTable.lookup("", ""), -2)
                }
                // The extras are applied once, when the loader is built, so every later request
                // reuses the same size settings.
                setLocalExtra(localExtra)
            }
        }
    /**
     * A single view is shared by every load of this loader, so each newly loaded ad is rendered
     * into the same container.
     */
    val adView by
        lazy { ATNativeAdView(AppContextHolder.getContext()) }

    override fun destroy() {
        nativeAd?.destory()
    }

    override fun loadAd() {
        nativeLoader.makeAdRequest()
    }

    /**
     * A failure is only logged; neither the render callback nor the feed listener hears of it.
     */
    override fun onNativeAdLoadFail(adError: AdError) {
        DiagnosticsHub.Logger
            .log(StringTable.lookup("", "") + adError)
    }

    override fun onNativeAdLoaded() {
        nativeAd = nativeLoader.getNativeAd()
        // The wrapper is created before the listeners are attached so the event listener can
        // update its TrackInfo when an impression or click arrives.
        val nativeFeedAd = NativeFeedAd(nativeAd, adView)
        nativeAd?.setNativeEventListener(NativeEventListener(nativeFeedAd))
        nativeAd?.setDislikeCallbackListener(NativeDislikeListener())
        // Render and prepare both target the shared adView, and the feed is reported only after
        // both have run.
        nativeAd?.renderAdContainer(adView, null)
        nativeAd?.prepare(adView, null)
        onOtherAdRenderCallback.onFeedRendered(
            adPositionList[0],
            nativeFeedAd
        )
    }

    /**
     * Declared inner so its handlers can call getFirmIdForNetwork on the enclosing loader.
     */
    inner class NativeEventListener(val expressFeed: NativeFeedAd) :
        ATNativeEventListener {

        //广告展示回调
        override fun onAdImpressed(view: ATNativeAdView?, adInfo: ATAdInfo) {
            DiagnosticsHub.Logger
                .log(StringTable.lookup("", ""))
            DiagnosticsHub.Logger
                .log(
                    StringTable.lookup(
                        "",
                        ""
                    ) + adInfo.getEcpm()
                )
            // When the network firm id is 46, both firmId and unitId come from the same ext-info
            // entry, with firmId mapped through getFirmIdForNetwork; otherwise AdNetworkUtils and
            // the network placement id supply them. The appId requires platform 1002 to be
            // registered with an app id, or the !! throws.
            expressFeed.setTrackInfo(
                TrackInfo(
                    firmId = when(adInfo.getNetworkFirmId()) {
                        46 -> {
                            getFirmIdForNetwork(
                                adInfo.getExtInfoMap()[StringTable.lookup(
                                    "",
                                    ""
                                )].toString()
                            )
                        }
                        else -> { AdNetworkUtils.resolveAdType(adInfo)
                        }
                    },
                    firmName = AdNetworkUtils.resolveNetworkName(adInfo),
                    unitId = when(adInfo.getNetworkFirmId()) {
                        46 -> {
                            adInfo.getExtInfoMap()[StringTable.lookup(
                                "",
                                ""
                            )].toString()
                        }
                        else -> { adInfo.getNetworkPlacementId()
                        }
                    },
                    appId = PlatformRegistry.getPlatform(1002)?.platformAppId!!,
                    ecpm = "",
                    priority = 0
                )
            )
            // TrackInfo is set first so the listener reads the new values through getTrackInfo.
            onOtherAdEventListener.onExpressFeedImpressed(expressFeed)
        }

        //广告点击回调
        override fun onAdClicked(view: ATNativeAdView?, adInfo: ATAdInfo) {
            DiagnosticsHub.Logger
                .log(StringTable.lookup("", ""))
            // Built the same way as on impression, from the ATAdInfo of this click.
            expressFeed.setTrackInfo(
                TrackInfo(
                    firmId = when(adInfo.getNetworkFirmId()) {
                        46 -> {
                            getFirmIdForNetwork(
                                adInfo.getExtInfoMap()[StringTable.lookup(
                                    "",
                                    ""
                                )].toString()
                            )
                        }
                        else -> { AdNetworkUtils.resolveAdType(adInfo)
                        }
                    },
                    firmName = AdNetworkUtils.resolveNetworkName(adInfo),
                    unitId = when(adInfo.getNetworkFirmId()) {
                        46 -> {
                            adInfo.getExtInfoMap()[StringTable.lookup(
                                "",
                                ""
                            )].toString()
                        }
                        else -> { adInfo.getNetworkPlacementId()
                        }
                    },
                    appId = PlatformRegistry.getPlatform(1002)?.platformAppId!!,
                    ecpm = "",
                    priority = 0
                )
            )
            // Called only after the click's TrackInfo has replaced the previous one.
            onOtherAdEventListener.onExpressFeedClicked(expressFeed)
        }

        //广告视频播放开始回调
        override fun onAdVideoStart(view: ATNativeAdView?) {
            DiagnosticsHub.Logger
                .log(StringTable.lookup("", ""))
        }

        //广告视频播放结束回调
        override fun onAdVideoEnd(view: ATNativeAdView?) {
            DiagnosticsHub.Logger
                .log(StringTable.lookup("", ""))
        }

        /**
         * Progress updates are ignored.
         */
        override fun onAdVideoProgress(view: ATNativeAdView?, progress: Int) {
        }
    }

    // 获取 network_firm_id 根据 network 字段
    fun getFirmIdForNetwork(networkName: String): Int {
        // The first matching name wins; an unmatched name, or a platform missing from the
        // registry, yields null and so a result of 0.
        return when (networkName) {
            StringTable.lookup("", "") -> PlatformRegistry.getPlatform(
                1
            )
            StringTable.lookup("", "") -> PlatformRegistry.getPlatform(
                7
            )
            StringTable.lookup("", "") -> PlatformRegistry.getPlatform(
                5
            )
            StringTable.lookup("", "") -> PlatformRegistry.getPlatform(
                2
            )
            StringTable.lookup("", "") -> PlatformRegistry.getPlatform(
                3
            )
            StringTable.lookup("", "") -> PlatformRegistry.getPlatform(
                6
            )
            else -> null
        }?.platformId ?: 0
    }

    /**
     * Close button clicks trigger no action in this loader.
     */
    class NativeDislikeListener : ATNativeDislikeListener() {
        //点击了“关闭”按钮
        public override fun onAdCloseButtonClick(view: ATNativeAdView?, adInfo: ATAdInfo?) {}
    }
}
