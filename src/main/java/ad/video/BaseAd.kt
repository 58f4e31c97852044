/*
 * Subclasses supply the AdSlot and the load. preload runs the parent's preload and then loadAd.
 * The helpers map GroMore's network name to a platform id and log the eCPM info.
 */
package ad.video

import DiagnosticsHub.Logger
import ad.cache.AppContextHolder
import app.ads.AdBase
import app.ads.AdInfo
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import platform.PlatformRegistry

/**
 * 穿山甲（GroMore 聚合）各广告的基类：构建请求并加载，展示时记下聚合给出的实际平台。
 */
abstract class BaseAd(adInfo: AdInfo) : AdBase(adInfo) {

    abstract fun buildAdSlot(): AdSlot

    abstract fun loadAd()

    override fun preload() {
        super.preload()
        // Loading starts only after the parent's preload has run.
        loadAd()
    }

    /**
     * Creates a new TTAdNative from the app context on each call.
     */
    fun ttAdNative(): TTAdNative = TTAdSdk.getAdManager().createAdNative(AppContextHolder.getContext())

    /** GroMore 给出的 adn 名称对应的平台 id */
    fun sdkTypeOf(sdkName: String?): Int = when (sdkName) {
        "pangle" -> 1
        "gdt" -> 2
        "baidu" -> 3
        "ks" -> 5
        else -> PlatformRegistry.getPlatform(1001)?.platformId ?: 1001
    }

    fun onEcpmShown(ecpmInfo: MediationAdEcpmInfo?) {
        // Logs the network name and eCPM joined by a space; null info logs "null null".
        Logger.debug(ecpmInfo?.sdkName, ecpmInfo?.ecpm)
    }

    /**
     * A failed show logs the same eCPM line as a shown one.
     */
    fun onAdShowFailed(ecpmInfo: MediationAdEcpmInfo?) = onEcpmShown(ecpmInfo)
}

typealias BaseAdWrapper = BaseAd
typealias InterstitialAdWrapper = FullScreenVideoAd
typealias BannerAdWrapper = BannerExpressAd
