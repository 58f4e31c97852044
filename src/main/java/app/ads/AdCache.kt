/*
 * Keeps one ad adapter per platform ad id and size, creates it through the platform's workshop on
 * first request, and reports it to callers through callbacks once it is loaded. resolveAd fills
 * the shared ConcurrentHashMap, and it stores a FailedAd when there is no workshop or no ad, so
 * later lookups return that failure. getAd adds preload and callback wiring on top of resolveAd.
 * prepareAd first drops stale entries, then reuses, waits on, or rebuilds the cached ad depending
 * on its state. A background coroutine sweeps the map with the same shouldEvict check every thirty
 * seconds, and callers reach everything through the lazily created singleton.
 */
package app.ads

import DiagnosticsHub.Logger
import ad.cache.AppContextHolder
import android.os.SystemClock
import app.error.ApiError
import app.error.ApiError7001
import app.error.ApiErrorNoFill
import app.error.ApiErrorNotCached
import app.strings.StringTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

class AdCache {
    /**
     * Keys are platformAdId + "_" + width + "_" + height, such as "abc_320_50"; a null id gives
     * "null_320_50". Values can be real adapters or FailedAd placeholders.
     */
    private val cache = ConcurrentHashMap<String, AdAdapter>()

    init {
        val mutex = Mutex()
        // The sweep lives on GlobalScope for the life of the process and wakes every
        // evictIntervalMs. It removes entries through the map iterator, which ConcurrentHashMap
        // allows alongside concurrent writes.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    while (true) {
                        delay(evictIntervalMs)
                        val iterator = cache.iterator()
                        while (iterator.hasNext()) {
                            if (shouldEvict(iterator.next().value)) {
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }
    }

    // Expired ads and ads in states 3..6 are evicted; expired ones and those in state 5 are destroyed.
    private fun shouldEvict(ad: AdAdapter?): Boolean {
        // Age comes from elapsedRealtime, so wall-clock changes do not affect it. With ttlMs at
        // 3,000,000, an ad created at 1,000,000 counts as expired from 4,000,000 on. A null ad
        // also counts, so removing its key is harmless.
        val shouldEvict = ad == null || SystemClock.elapsedRealtime() - ad.createdMillis >= ttlMs ||
            (ad is LoadableAd && ad.state in arrayOf(3, 4, 5, 6))
        if ((ad != null && SystemClock.elapsedRealtime() - ad.createdMillis >= ttlMs) || (ad is LoadableAd && ad.state == 5)) {
            Logger.tag(StringTable.decode("", ""))
                .debug(StringTable.decode("", "") + ad + StringTable.decode("", "") + ad?.state)
            // The ad is destroyed here, before its caller removes the entry from the map.
            ad?.destroy()
        }
        return shouldEvict
    }

    /**
     * Only the first request for a key creates anything. Later calls return whatever is stored,
     * including a cached FailedAd, until the sweep or prepareAd removes it.
     */
    fun resolveAd(ad: AdRequest): AdAdapter? {
        val key = ad.platformAdId + "_" + ad.adWidth + "_" + ad.adHeight
        if (!cache.containsKey(key)) {
            val contentWorkshop = AdWorkshopRegistry.getAdWorkshop(ad.platformInfo?.platformId)
            if (contentWorkshop != null) {
                if (!contentWorkshop.loadDone || !contentWorkshop.loadDone) {
                    // The workshop is initialized with the application context before its first
                    // createAd.
                    contentWorkshop.initialize(AppContextHolder.getContext())
                }
                Logger.tag(StringTable.decode("", ""))
                    .info(StringTable.decode("", "") + contentWorkshop::class.simpleName)
                val adAdapter = contentWorkshop.createAd(ad)
                if (adAdapter != null) {
                    cache[key] = adAdapter
                    Logger.tag(StringTable.decode("", ""))
                        .info(StringTable.decode("", "") + adAdapter::class.simpleName + StringTable.decode("", "") + ad)
                } else {
                    Logger.tag(StringTable.decode("", ""))
                        .warn(StringTable.decode("", "") + ad.modelId)
                    // The no-fill result is cached under the key, so repeat requests do not call
                    // createAd again.
                    cache[key] = app.ads.FailedAd(ApiErrorNoFill())
                }
            } else {
                Logger.tag(StringTable.decode("", ""))
                    .warn(StringTable.decode("", "") + ad.platformInfo?.platformId)
                // A missing workshop is cached the same way, carrying ApiError7001.
                cache[key] = app.ads.FailedAd(ApiError7001())
            }
        }
        return cache[key]
    }

    // A ready ad past its lifetime is not shown.
    fun canShow(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val ad = cache[platformAdId + "_" + adWidth + "_" + adHeight]
        return ad != null && ad.state == 2 && SystemClock.elapsedRealtime() - ad.createdMillis < ttlMs
    }

    /**
     * Unlike canShow, this checks state only and not age.
     */
    fun isReady(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val key = platformAdId + "_" + adWidth + "_" + adHeight
        val ad = cache[key]
        return ad != null && ad.state == 2
    }

    fun isLoading(platformAdId: String?, adWidth: Int, adHeight: Int): Boolean {
        val key = platformAdId + "_" + adWidth + "_" + adHeight
        val ad = cache[key]
        return ad != null && ad.state == 1
    }

    fun getAd(data: AdTrackInfo, cb: AdFlyweightCallback?, adWidth: Int, adHeight: Int): AdAdapter? {
        val adInfo = AdRequest(
            data.slotId,
            data.platformInfo,
            data.platformAdId,
            data.modelId?.toInt(),
            "",
            adWidth,
            adHeight
        )
        val ad = resolveAd(adInfo)
        if (ad != null) {
            // A loadable ad reports through its load callback after preload; any other adapter
            // goes straight to the callback.
            if (ad is LoadableAd) {
                ad.addLoadCallback(object : LoadCallback {
                    override fun onAdLoadFailed(e: ApiError) {
                        // Load errors are wrapped in a new FailedAd, while the cache keeps the
                        // loadable ad itself.
                        cb?.onReady(app.ads.FailedAd(e))
                    }

                    override fun onAdLoadSuccess() {
                        cb?.onReady(ad)
                    }
                })
                ad.preload()
            } else {
                cb?.onReady(ad)
            }
        } else {
            cb?.onReady(app.ads.FailedAd(ApiErrorNotCached()))
        }
        // The resolved ad is written back under the same key built from the track info.
        cache[data.platformAdId + "_" + adWidth + "_" + adHeight] = ad!!
        return ad
    }

    fun prepareAd(data: AdTrackInfo, cb: AdFlyweightCallback, adWidth: Int, adHeight: Int) {
        val key = data.platformAdId + "_" + adWidth + "_" + adHeight

        // shouldEvict may destroy the ad as a side effect, so the entry is removed right after.
        if (shouldEvict(cache[key])) {
            cache.remove(key)
        }
        val ad = cache[key]
        if (ad == null) {
            Logger.tag(StringTable.decode("", ""))
                .info(StringTable.decode("", "") + key)
            getAd(data, cb, adWidth, adHeight)
        } else if (ad is LoadableAd) {
            Logger.tag(StringTable.decode("", ""))
                .info(StringTable.decode("", "") + key + StringTable.decode("", "") + ad.state)
            when (ad.state) {
                0 -> {
                    ad.addLoadCallback(object : LoadCallback {
                        override fun onAdLoadFailed(e: ApiError) {
                            cb.onReady(app.ads.FailedAd(e))
                        }

                        override fun onAdLoadSuccess() {
                            cb.onReady(ad)
                        }
                    })
                    ad.preload()
                }

                // The ad is already loading, so this branch only adds a callback and does not
                // preload again.
                1 -> {
                    ad.addLoadCallback(object : LoadCallback {
                        override fun onAdLoadFailed(e: ApiError) {
                            cb.onReady(app.ads.FailedAd(e))
                        }

                        override fun onAdLoadSuccess() {
                            cb.onReady(ad)
                        }
                    })
                }

                2 -> {
                    cb.onReady(ad)
                }

                // shouldEvict already removes states 3 to 6, so these branches run only if the
                // state changes between that check and this read.
                3, 4 -> {
                    cache.remove(key)
                    getAd(data, cb, adWidth, adHeight)
                }

                5, 6 -> {
                    cache.remove(key)
                    getAd(data, cb, adWidth, adHeight)
                }

                else -> {}
            }
        } else {
            // A non-loadable entry, such as a cached FailedAd, is handed back unchanged.
            Logger.tag(StringTable.decode("", ""))
                .warn(StringTable.decode("", "") + key + StringTable.decode("", "") + ad)
            cb.onReady(ad)
        }
    }

    companion object {
        /**
         * A synchronized lazy gives one instance across threads, and with it a single sweep
         * coroutine.
         */
        private val instanceLazy: Lazy<AdCache> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdCache()
        }

        @JvmStatic
        val instance: AdCache
            get() = instanceLazy.value

        /**
         * 3000 × 1000 = 3,000,000 ms, or 50 minutes.
         */
        const val ttlMs = 3000 * 1000L
        /**
         * 30,000 ms between sweeps.
         */
        const val evictIntervalMs = 30 * 1000L
    }
}
