/*
 * Picks one ad for a slot by fetching the slot configuration from the requester, asking the ad
 * cache for every priced entry at once and returning the highest-priced result. loadAd registers a
 * callback with AdSlotRequester, then maps the slot's priceAd list to parallel requestAd
 * coroutines on the caller's scope, and gives the winner or a failure to the AdLoadCallback. The
 * readiness checks need no load; they ask AdCache about the first entry across the slot's bidding,
 * price and bottom lists. eventCallback is per-instance state, fired only on the slot 1010 paths.
 * The singleton comes from a lazy companion property, and the nested registry object exposes that
 * same instance.
 */
package FenmeRa

import app.ads.model.AdConfig as AdGroup
import app.ads.model.AdInfo as AdItem
import app.ads.Ad
import app.ads.AdCache
import app.ads.AdBase as AdInstance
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
import MivaLin.AdSession as AdSlotRequester
import MivaLin.AdLoadCallback as SlotRequestCallback
import strings.StringCatalog
import text.IntAppender
import text.TextAppender
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AdLoader {
    /**
     * Receives progress events only for slot 1010; while null those events are dropped.
     * assignEventCallbackStrict writes the same field.
     */
    var eventCallback: AdEventCallback? = null

    /**
     * Reports asynchronously: callback gets the highest-priced ad, or onAdFailed when ads are
     * disabled, the configuration is null or has no priced entries for the slot, or no request
     * returns an AdInstance. Each outcome is delivered from a coroutine on scope using
     * Dispatchers.Main.
     */
    fun loadAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) {
        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).debug(SlotLogFormat.format("", "", StringBuilder(), slotId))
        val adLoadCallback = object : SlotRequestCallback {
            // The checks run in a fixed order: the enabled setting, then the configuration, then
            // the slot's price list. A failure at any step ends the call with one onAdFailed.
            override fun onAdLoaded(adReq: AdGroup?) {
                if (slotId == 1010) {
                    eventCallback?.onEvent(StringCatalog.fetch("", ""))
                }
                // This comes before the null check, so a disabled setting fails the load even when
                // a configuration arrived.
                if (!AppContextHolder.getConfigOrDefault().adSettings.isEnabled) {
                    scope?.launch(Dispatchers.Main) {
                        callback?.onAdFailed()
                    }
                    return
                }
                if (adReq == null) {
                    scope?.launch(Dispatchers.Main) {
                        callback?.onAdFailed()
                    }
                } else {
                    // find takes the first entry whose slotId matches, so later duplicates are
                    // ignored. Only priceAd is read here, while the readiness checks also read the
                    // bidding and bottom lists.
                    val slotData = adReq.adList?.find { it?.slotId == slotId }
                    val adList = slotData?.priceAd?.ads
                    // One branch covers a missing slot, a missing priceAd and an empty ad list
                    // alike.
                    if (adList.isNullOrEmpty()) {
                        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).warn(slotId.toString() + StringCatalog.fetch("", ""))
                        scope?.launch(Dispatchers.Main) {
                            callback?.onAdFailed()
                        }
                    } else {
                        if (slotId == 1010) {
                            eventCallback?.onEvent(StringCatalog.fetch("", ""))
                        }
                        // The async children inherit this scope and the Main dispatcher. All
                        // requests start before the first await, so the cache prepares them
                        // concurrently and the wait lasts as long as the slowest one.
                        scope?.launch(Dispatchers.Main) {
                            if (slotId == 1010) {
                                eventCallback?.onEvent(StringCatalog.fetch("", ""))
                            }
                            val deferredAds = adList.map { adData ->
                                async { requestAd(slotId, adWidth, adHeight, adData) }
                            }
                            // Awaits in list order and drops null results and any Ad that is not
                            // an AdInstance. For example, results [AdInstance, null, AdInstance]
                            // leave two candidates.
                            val resolvedAds = deferredAds.map { it.await() }.filterIsInstance<AdInstance>()
                            for (ad in resolvedAds) {
                                DiagnosticsHub.withTag(StringCatalog.fetch("", "")).info(StringCatalog.fetch("", "") + slotId + StringCatalog.fetch("", "") + ad.info.price + StringCatalog.fetch("", "") + ad.price)
                            }
                            // maxByOrNull returns the first element holding the greatest price.
                            // With prices 3, 5, 5, the second entry wins.
                            val maxAd = resolvedAds.maxByOrNull { it.price }
                            if (maxAd != null) {
                                DiagnosticsHub.withTag(StringCatalog.fetch("", "")).info(StringCatalog.fetch("", "") + maxAd.info.platformId + StringCatalog.fetch("", "") + maxAd.info.price + StringCatalog.fetch("", "") + maxAd.price)
                                callback?.onAdLoaded(maxAd)
                            } else {
                                // Reached when no request produced an AdInstance, including when
                                // every result was null.
                                callback?.onAdFailed()
                            }
                        }
                    }
                }
            }
        }
        // The callback object must exist before requestSlot, because the requester answers through
        // it.
        val requester = AdSlotRequester.getInstance()
        requester.requestSlot(adLoadCallback)
    }

    /**
     * Starts a load with no callback and the default GlobalScope, so the caller is never told the
     * outcome. The prepareAd requests are still issued.
     */
    fun loadAdForSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) {
        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).debug(SlotLogFormat.format("", "", StringBuilder(), slotId))
        this@AdLoader.loadAd(slotId, adWidth, adHeight)
    }

    /**
     * Bridges the listener-based cache into a suspend call. It resumes with whatever onReady
     * receives, including null. onReady must fire exactly once: if it never fires, this coroutine
     * and the awaiting loadAd stay suspended, and a second resume throws IllegalStateException.
     */
    private suspend fun requestAd(slotId: Int, adWidth: Int, adHeight: Int, adData: AdItem?): Ad? = suspendCoroutine { continuation ->
        if (slotId == 1010) {
            eventCallback?.onEvent(StringCatalog.fetch("", ""))
        }
        DiagnosticsHub.withTag(StringCatalog.fetch("", "")).info(StringCatalog.fetch("", "") + slotId + StringCatalog.fetch("", "") + adData)
        // A null adData still builds a config, and its platform id, ad id and model are passed on
        // as nulls.
        val slotConfig = AdSlotConfig(slotId, PlatformRegistry.getPlatform(adData?.platformId), adData?.adId, adData?.model)
        val adReadyListener = object : AdReadyListener {
            override fun onReady(adFlyweight: Ad?) {
                // Only an AdInstance carries a price, so the other branch logs just the model.
                if (adFlyweight is AdInstance) {
                    val logger = DiagnosticsHub.withTag(StringCatalog.fetch("", ""))
                    val builder = StringBuilder()
                    builder.append(StringCatalog.fetch("", ""))
                    IntAppender.append(builder, slotId, "", "")
                    TextAppender.append(builder, adData?.model, "", "")
                    logger.info(builder.append(adFlyweight.price).toString())
                } else {
                    val logger = DiagnosticsHub.withTag(StringCatalog.fetch("", ""))
                    val builder = StringBuilder()
                    builder.append(StringCatalog.fetch("", ""))
                    IntAppender.append(builder, slotId, "", "")
                    logger.info(builder.append(adData?.model).toString())
                }
                continuation.resume(adFlyweight)
            }
        }
        // prepareAd is called last, after the listener that will resume the continuation exists.
        AdCache.instance.prepareAd(slotConfig, adReadyListener, adWidth, adHeight)
    }

    /**
     * Replaces any earlier callback. Unlike the property setter, it accepts no null, so it cannot
     * clear the callback.
     */
    fun assignEventCallbackStrict(adEventCallback: AdEventCallback) {
        eventCallback = adEventCallback
    }

    /**
     * Size 0 by 0, the same default the load methods use.
     */
    fun hasAdForSlot(slotId: Int) = isSlotReady(slotId, 0, 0)

    fun canShowSlot(slotId: Int) = canShowSlotSize(slotId, 0, 0)

    // Checks readiness of the first ad item among the slot's bidding, price and bottom lists.
    fun isSlotReady(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        // Reads the requester's current slot data without starting a load, so it is false for a
        // slot whose configuration has not been fetched.
        val slotData = AdSlotRequester.getInstance().findSlotById(slotId)
        val effective = mutableListOf<AdItem?>()
        // Order matters: bidding, then price, then bottom. first() is taken from the earliest
        // non-empty list; for example, an empty bidding list and a price list [A, B] check A. A
        // null first element passes a null adId.
        slotData?.biddingWaterfall?.waterfall?.let { effective.addAll(it) }
        slotData?.priceAd?.ads?.let { effective.addAll(it) }
        slotData?.bottomAd?.waterfallList?.let { effective.addAll(it) }
        // False when the slot is unknown or all three lists are missing or empty.
        return if (effective.isNotEmpty()) {
            AdCache.instance.isReady(effective.first()?.adId, adWidth, adHeight)
        } else {
            false
        }
    }

    // Checks whether the first ad item among the slot's bidding, price and bottom lists can be shown.
    fun canShowSlotSize(slotId: Int, adWidth: Int, adHeight: Int): Boolean {
        // Keep the list order identical to isSlotReady so both checks look at the same entry.
        val slotData = AdSlotRequester.getInstance().findSlotById(slotId)
        val effective = mutableListOf<AdItem?>()
        slotData?.biddingWaterfall?.waterfall?.let { effective.addAll(it) }
        slotData?.priceAd?.ads?.let { effective.addAll(it) }
        slotData?.bottomAd?.waterfallList?.let { effective.addAll(it) }
        return if (effective.isNotEmpty()) {
            AdCache.instance.canShow(effective.first()?.adId, adWidth, adHeight)
        } else {
            false
        }
    }

    /**
     * 将广告数据列表逐个下发到广告缓存工坊，并通过收集器统一回收结果。
     */
    fun dispatchAdList(slotId: Int, adReqKey: Int, adDataList: List<AdItem>, parallelAdFlyweightCallback: AdReadyListener, adWidth: Int, adHeight: Int) {
        // One listener is shared by every request and built with the list's size. Unlike loadAd,
        // no price comparison happens here, and an empty list issues no prepareAd call.
        val requestCb = CountdownAdReadyListener(parallelAdFlyweightCallback, adDataList.size)
        for (adData in adDataList) {
            // Each config keeps the caller's slotId, so every entry is prepared under the same
            // slot.
            val slotConfig = AdSlotConfig(slotId, PlatformRegistry.getPlatform(adData.platformId), adData.adId, adData.model)
            AdCache.instance.prepareAd(slotConfig, requestCb, adWidth, adHeight)
        }
    }

    /**
     * 初始化广告SDK
     */
    fun initSdk() {
        AdWorkshopRegistry.preloadAll()
    }

    // The names the screens call these by.
    fun preload(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    /**
     * Each of these forwards to loadAdForSlot without a callback, so names such as showAd,
     * cancelAd, dissolve or releaseSlot all start a new background load.
     */
    fun preloadAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun preloadSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun configureSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun refreshSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun loadSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun consumeAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun dissolve(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun cancelAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun postponeAds(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun reportEvent(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun reportAdStatus(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun reportSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun markSlotLoaded(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun showAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun loadAdForLocation(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    /**
     * The forwarding overloads below differ only in parameter order and names; each keeps the
     * width and height the caller gave, except where the signature drops them.
     */
    fun load(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    /**
     * Positional form with size 0 by 0 and a required scope.
     */
    fun load(slotId: Int, callback: AdLoadCallback?, lifecycleScope: CoroutineScope) = loadAd(slotId, 0, 0, callback, lifecycleScope)
    fun loadAdInScope(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    fun loadAdWithScope(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    fun loadAdSuspend(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    /**
     * Puts the listener before the scope and the size last, so callers can pass a listener
     * positionally and name the size.
     */
    fun loadAd(slotId: Int, listener: AdLoadCallback?, scope: CoroutineScope = GlobalScope, adWidth: Int = 0, adHeight: Int = 0) = loadAd(slotId, adWidth, adHeight, listener, scope)
    fun loadAd(slotId: Int, callback: AdLoadCallback?, coroutineScope: CoroutineScope) = loadAd(slotId, 0, 0, callback, coroutineScope)
    // The wallets name the scope lifecycleScope (the width comes after the callback, so the forms differ)
    fun loadAd(slotId: Int, callback: AdLoadCallback?, adWidth: Int = 0, lifecycleScope: CoroutineScope) = loadAd(slotId, adWidth, 0, callback, lifecycleScope)
    /**
     * Here the callback is named owner, and the height is always 0.
     */
    fun loadAd(slotId: Int, adWidth: Int = 0, owner: AdLoadCallback?, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, 0, owner, scope)
    /**
     * This public overload takes a callback and scope and only starts loadAd; it is distinct from
     * the private suspend requestAd that prepares one entry.
     */
    fun requestAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    /**
     * Callback and scope have no defaults here, so a three-argument call still resolves to the
     * no-callback loadAdForSlot.
     */
    fun loadAdForSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback?, scope: CoroutineScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    fun loadAdWithSize(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    fun loadBanner(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    /**
     * Starts a fresh 0 by 0 load for the slot; nothing else is recorded.
     */
    fun notifyShown(slotId: Int) = loadAdForSlot(slotId)
    fun releaseSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    fun loadBannerAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    fun loadBannerInScope(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    fun showAdForSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, scope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, scope)
    // Loads the next native ad (1040) at the size it will be shown
    /** [loadAd] with one callback for both outcomes: the loaded ad, or null when none loads. */
    fun loadAdWithCallback(slotId: Int, callback: (Ad?) -> Unit, scope: CoroutineScope = GlobalScope) =
        loadAd(slotId, callback = object : AdLoadCallback {
            // Both outcomes reach the lambda, on Main as loadAd posts them, so callers check for
            // null instead of implementing two methods.
            override fun onAdLoaded(adFlyweight: Ad) = callback(adFlyweight)
            override fun onAdFailed() = callback(null)
        }, scope = scope)
    fun prefetchForSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = loadAdForSlot(slotId, adWidth, adHeight)
    /**
     * Always loads slot 1040, using the two arguments as the ad size.
     */
    fun setTopMargin(adWidth: Int, adHeight: Int) = loadAdForSlot(1040, adWidth, adHeight)
    fun showAdSlot(slotId: Int, adWidth: Int = 0, adHeight: Int = 0, callback: AdLoadCallback? = null, lifecycleScope: CoroutineScope = GlobalScope) = loadAd(slotId, adWidth, adHeight, callback, lifecycleScope)
    /**
     * All three of these map to canShowSlotSize, so isAdReady asks canShow rather than isReady.
     */
    fun canShow(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = canShowSlotSize(slotId, adWidth, adHeight)
    fun canShowAd(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = canShowSlotSize(slotId, adWidth, adHeight)
    fun isAdReady(slotId: Int, adWidth: Int = 0, adHeight: Int = 0) = canShowSlotSize(slotId, adWidth, adHeight)

    /**
     * lazy with SYNCHRONIZED builds one AdLoader on first access, and every accessor here returns
     * it. The constructor stays public, so a separately built loader keeps its own eventCallback.
     */
    companion object {
        // With the getter renamed, Java callers see a static instance() method.
        @JvmStatic
        @get:JvmName("instance")
        val instance: AdLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdLoader() }

        @JvmStatic
        fun getInstance() = instance
        fun defaultLoader() = instance
        fun loader() = instance
        fun get() = instance
    }

    /** The loader itself, for the callers that reach it as `AdLoader.instance()`. */
    operator fun invoke() = this

    /** The loader under the names some screens reach it by. */
    object AdSlotRegistry {
        fun get() = instance
        fun current() = instance
        fun getInstance() = instance
        fun instance() = instance
        /**
         * The default getter would be getInstance(), clashing on the JVM with the function of that
         * name, hence instanceValue. The getter qualifies AdLoader.instance because an unqualified
         * instance here would call this property itself.
         */
        @get:JvmName("instanceValue")
        val instance: AdLoader get() = AdLoader.instance
        fun getDefault() = instance
        fun defaultSlot() = instance
        fun walletSlot() = instance
    }
}
/**
 * Lets callers write AdSlotRegistry without the enclosing class name.
 */
typealias AdSlotRegistry = AdLoader.AdSlotRegistry
