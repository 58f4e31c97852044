package FenmeRa

import admodel.AdGroup
import admodel.AdItem
import ads.Ad
import ads.AdCache
import ads.AdInstance
import app.ads.AdReadyListener
import app.ads.AdSlotConfig
import app.ads.AdWorkshopRegistry
import ad.cache.AppContextHolder
import core.SlotLogFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import logging.DiagnosticsHub
import platform.PlatformRegistry
import slots.AdSlotRequester
import slots.SlotRequestCallback
import strings.StringCatalog
import text.IntAppender
import text.TextAppender
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdLoader {
    var eventCallback: AdEventCallback? = null

    fun loadAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, adFallOutCallback: AdLoadCallback? = null, coroutineScope: CoroutineScope = GlobalScope) {
        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).debug(SlotLogFormat.format("", "", StringBuilder(), slotId))
        val adLoadCallback = object : SlotRequestCallback {
            override fun onRequestResult(adReq: AdGroup?) {
                if (slotId == 1010) {
                    eventCallback?.onEvent(StringCatalog.fetch("", ""))
                }
                if (!AppContextHolder.getConfigOrDefault().adSettings.isEnabled) {
                    coroutineScope?.launch(Dispatchers.Main) {
                        adFallOutCallback?.onAdFailed()
                    }
                    return
                }
                if (adReq == null) {
                    coroutineScope?.launch(Dispatchers.Main) {
                        adFallOutCallback?.onAdFailed()
                    }
                } else {
                    val slotData = adReq.contentList?.find { it?.slotId == slotId }
                    val adList = slotData?.priceAd?.ads
                    if (adList.isNullOrEmpty()) {
                        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).warn(slotId.toString() + StringCatalog.fetch("", ""))
                        coroutineScope?.launch(Dispatchers.Main) {
                            adFallOutCallback?.onAdFailed()
                        }
                    } else {
                        if (slotId == 1010) {
                            eventCallback?.onEvent(StringCatalog.fetch("", ""))
                        }
                        coroutineScope?.launch(Dispatchers.Main) {
                            if (slotId == 1010) {
                                eventCallback?.onEvent(StringCatalog.fetch("", ""))
                            }
                            val deferredAds = adList.map { adData ->
                                async { requestAd(slotId, adWidth, adHeight, adData) }
                            }
                            val resolvedAds = deferredAds.map { it.await() }.filterIsInstance<AdInstance>()
                            for (ad in resolvedAds) {
                                DiagnosticsHub.withTag(StringCatalog.fetch("", "")).info(StringCatalog.fetch("", "") + slotId + StringCatalog.fetch("", "") + ad.info.price + StringCatalog.fetch("", "") + ad.price)
                            }
                            val maxAd = resolvedAds.maxByOrNull { it.price }
                            if (maxAd != null) {
                                DiagnosticsHub.withTag(StringCatalog.fetch("", "")).info(StringCatalog.fetch("", "") + maxAd.info.platformId + StringCatalog.fetch("", "") + maxAd.info.price + StringCatalog.fetch("", "") + maxAd.price)
                                adFallOutCallback?.onAdLoaded(maxAd)
                            } else {
                                adFallOutCallback?.onAdFailed()
                            }
                        }
                    }
                }
            }
        }
        val requester = AdSlotRequester.sharedInstance()
        requester.requestSlot(adLoadCallback)
    }

    fun loadAdForSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) {
        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).debug(SlotLogFormat.format("", "", StringBuilder(), slotId))
        this@AdLoader.loadAd(slotId, adWidth, adHeight)
    }

    private suspend fun requestAd(slotId: Int, adWidth: Int, adHeight: Int, adData: AdItem?): Ad? = suspendCoroutine { continuation ->
        if (slotId == 1010) {
            eventCallback?.onEvent(StringCatalog.fetch("", ""))
        }
        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).info(StringCatalog.fetch("", "") + slotId + StringCatalog.fetch("", "") + adData)
        val slotConfig = AdSlotConfig(slotId, PlatformRegistry.getPlatform(adData?.platformId), adData?.adId, adData?.modelText)
        val adReadyListener = object : AdReadyListener {
            override fun onAdReady(adFlyweight: Ad?) {
                if (adFlyweight is AdInstance) {
                    val logger = DiagnosticsHub.withTag(StringCatalog.fetch("", ""))
                    val builder = StringBuilder()
                    builder.append(StringCatalog.fetch("", ""))
                    IntAppender.append(builder, slotId, "", "")
                    TextAppender.append(builder, adData?.modelText, "", "")
                    logger.info(builder.append(adFlyweight.price).toString())
                } else {
                    val logger = DiagnosticsHub.withTag(StringCatalog.fetch("", ""))
                    val builder = StringBuilder()
                    builder.append(StringCatalog.fetch("", ""))
                    IntAppender.append(builder, slotId, "", "")
                    logger.info(builder.append(adData?.modelText).toString())
                }
                continuation.resume(adFlyweight)
            }
        }
        AdCache.instance().prepareAd(slotConfig, adReadyListener, adWidth, adHeight)
    }

    fun assignEventCallbackStrict(adEventCallback: AdEventCallback) {
        eventCallback = adEventCallback
    }

    fun hasAdForSlot(slotId: Int) = isSlotReady(slotId, 0, 0)

    fun canShowSlot(slotId: Int) = canShowSlotSize(slotId, 0, 0)

    // Checks readiness of the first ad item among the slot's bidding, price and bottom lists.
    fun isSlotReady(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        val slotData = AdSlotRequester.sharedInstance().slotData(slotId)
        val effective = mutableListOf<AdItem?>()
        slotData?.bidding?.waterfall?.let { effective.addAll(it) }
        slotData?.priceAd?.ads?.let { effective.addAll(it) }
        slotData?.bottomAd?.waterfallList?.let { effective.addAll(it) }
        return if (effective.isNotEmpty()) {
            AdCache.instance().isReady(effective.first()?.adId, adWidth, adHeight)
        } else {
            false
        }
    }

    // Checks whether the first ad item among the slot's bidding, price and bottom lists can be shown.
    fun canShowSlotSize(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        val slotData = AdSlotRequester.sharedInstance().slotData(slotId)
        val effective = mutableListOf<AdItem?>()
        slotData?.bidding?.waterfall?.let { effective.addAll(it) }
        slotData?.priceAd?.ads?.let { effective.addAll(it) }
        slotData?.bottomAd?.waterfallList?.let { effective.addAll(it) }
        return if (effective.isNotEmpty()) {
            AdCache.instance().canShow(effective.first()?.adId, adWidth, adHeight)
        } else {
            false
        }
    }

    /**
     * 将广告数据列表逐个下发到广告缓存工坊，并通过收集器统一回收结果。
     */
    fun dispatchAdList(slotId: Int, adReqKey: Int, adDataList: List<AdItem>, parallelAdFlyweightCallback: AdReadyListener, adWidth: Int, adHeight: Int) {
        val requestCb = AdCollector(parallelAdFlyweightCallback, adDataList.size)
        for (adData in adDataList) {
            val slotConfig = AdSlotConfig(slotId, PlatformRegistry.getPlatform(adData.platformId), adData.adId, adData.modelText)
            AdCache.instance().prepareAd(slotConfig, requestCb, adWidth, adHeight)
        }
    }

    /**
     * 初始化广告SDK
     */
    fun initSdk() {
        AdWorkshopRegistry.initialize()
    }

    companion object {
        @JvmStatic
        val instance: AdLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdLoader() }
    }
}
