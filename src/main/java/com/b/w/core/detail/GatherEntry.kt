/*
 * Sends an ad object to the collector registered for its class and returns that collector's detail
 * map or request id. init fills two insertion-ordered registries through register and
 * registerRequestId, and until something is registered every lookup returns null. A lookup takes
 * the first registered class the ad is an instance of, and any exception from a collector becomes
 * null. gatherTTValue skips the registries for one bidding type.
 */
package com.b.w.core.detail

import android.content.Context

/**
 * 广告详情采集入口：按广告对象的类型交给登记的采集器。
 */
object GatherEntry {
    /**
     * Ordered by insertion, so gather tries classes in the order init registers them; registering
     * a class again replaces its collector but keeps its place.
     */
    private val detailGathers = LinkedHashMap<Class<*>, IAdsDetailGather<Any>>()
    private val requestIdGathers = LinkedHashMap<Class<*>, (Any) -> String?>()
    private var debug = false

    /**
     * The erased cast stands because gather hands an entry only ads that pass its key class's
     * isInstance check.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> register(type: Class<T>, gather: IAdsDetailGather<in T>) {
        detailGathers[type] = gather as IAdsDetailGather<Any>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> registerRequestId(type: Class<T>, gather: (T) -> String?) {
        requestIdGathers[type] = gather as (Any) -> String?
    }

    @JvmStatic
    fun init(context: Context?, debug: Boolean) {
        this.debug = debug
        register(com.qq.e.ads.splash.SplashAD::class.java, TalriZa.SplashDetailGatherer())
        register(com.qq.e.ads.interstitial2.UnifiedInterstitialAD::class.java, TalriZa.InterstitialDetailGatherer2())
        register(com.qq.e.ads.rewardvideo.RewardVideoAD::class.java, TalriZa.RewardVideoDetailGatherer())
        register(com.qq.e.ads.banner2.UnifiedBannerView::class.java, TalriZa.BannerDetailGatherer())
        register(com.qq.e.ads.nativ.NativeExpressADView::class.java, TalriZa.NativeExpressDetailGatherer())
        register(com.qq.e.ads.nativ.NativeUnifiedADData::class.java, TalriZa.NativeUnifiedDetailGatherer())
        register(com.anythink.network.gdt.GDTATSplashEyeAd::class.java, TalriZa.SplashEyeDetailGatherer())
        // A bound reference, so the collector instance created on this line is kept by the map.
        registerRequestId(com.qq.e.ads.LiteAbstractAD::class.java, TalriZa.ExtraInfoGatherer()::gather)
        register(com.baidu.mobads.sdk.api.SplashAd::class.java, Ceeee2eC369.SplashDetailGatherer())
        register(com.baidu.mobads.sdk.api.RewardVideoAd::class.java, Ceeee2eC369.RewardVideoDetailGatherer())
        register(com.baidu.mobads.sdk.api.FullScreenVideoAd::class.java, Ceeee2eC369.FullScreenVideoDetailGatherer())
        register(com.baidu.mobads.sdk.api.ExpressInterstitialAd::class.java, Ceeee2eC369.ExpressInterstitialDetailGatherer())
        register(com.anythink.banner.api.ATBannerView::class.java, ads.mediation.BannerDetailGather())
        register(com.anythink.nativead.api.NativeAd::class.java, ads.mediation.NativeDetailGather())
        register(com.anythink.splashad.api.ATSplashAd::class.java, ads.mediation.SplashDetailSource())
        register(com.anythink.interstitial.api.ATInterstitial::class.java, ads.mediation.InterstitialDetailSource())
        register(com.anythink.rewardvideo.api.ATRewardVideoAd::class.java, ads.mediation.RewardVideoDetailSource())
        register(com.anythink.core.api.ATAdInfo::class.java, ads.mediation.AdInfoDetailSource())
        // Request-id entries for these types come after the LiteAbstractAD entry, so an ad that is
        // also a LiteAbstractAD is served by that earlier entry.
        registerRequestId(com.baidu.mobads.sdk.api.RewardVideoAd::class.java, Ceeee2eC369.RewardVideoStringGatherer()::gather)
        registerRequestId(com.anythink.rewardvideo.api.ATRewardVideoAd::class.java, ads.mediation.RewardVideoDetailGather()::gather)
        registerRequestId(com.anythink.core.api.ATAdInfo::class.java, ads.mediation.RequestIdGather()::gather)
        registerRequestId(com.bytedance.sdk.openadsdk.TTClientBidding::class.java, ads.bidding.BiddingStringGatherer()::gather)
    }

    @JvmStatic
    fun gather(ad: Any?): Map<*, *>? {
        ad ?: return null
        // The first isInstance match wins, so an entry keyed by a supertype also catches its
        // subclasses; no match gives null.
        val gather = detailGathers.entries.firstOrNull { it.key.isInstance(ad) }?.value ?: return null
        // runCatching turns any throw into null, the same result as no match.
        return runCatching { gather.gather(ad) }.getOrNull()
    }

    /** GroMore 聚合广告的详情 */
    @JvmStatic
    fun gatherTTValue(ad: Any?): Map<*, *>? =
        (ad as? com.bytedance.sdk.openadsdk.TTClientBidding)?.let { runCatching { ads.bidding.BiddingDetailGatherer().gather(it) }.getOrNull() }

    /**
     * Works like gather over requestIdGathers: a null ad, no matching class or a throwing function
     * each give null.
     */
    @JvmStatic
    fun getRequestId(ad: Any?): String? {
        ad ?: return null
        val gather = requestIdGathers.entries.firstOrNull { it.key.isInstance(ad) }?.value ?: return null
        return runCatching { gather(ad) }.getOrNull()
    }
}
