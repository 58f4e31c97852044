/*
 * Holds the state that platform ad adapters share and routes their SDK events into one report path
 * per outcome. preload sets state 1 and records the start time. A load result then sets adState,
 * reports to the track listener with the time since preload, and notifies and clears the waiting
 * load callbacks. show stores the activity and the show callback before the subclass's showAd
 * runs, so later show, click, close and show-error reports reach them. The many one-line methods
 * are further names for these paths.
 */
package app.ads

import ad.AdConfig
import ad.cache.AppContextHolder
import ad.cache.toDoubleOrZero
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup
import app.error.ApiError
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 各平台广告适配器的基类：加载状态、加载回调、展示回调与上报。
 * 状态：0 未加载，1 加载中，2 已加载，3 已展示，4 已关闭，5 加载失败，6 展示失败
 */
abstract class AdBase(@JvmField val adInfo: AdInfo) : AdAdapter {
    @JvmField
    val uuid: String = UUID.randomUUID().toString()
    /**
     * Uses elapsedRealtime, the time since boot, so an ad's age is not affected by wall-clock
     * changes.
     */
    override val createdMillis: Long = SystemClock.elapsedRealtime()
    /**
     * Follows the codes in the class comment: preload sets 1, load results set 2 or 5, reportShow
     * 3, reportClosed 4 and notifyShowError 6. Each method sets its code whatever the previous
     * state was.
     */
    override var adState: Int = 0
    /**
     * A copy-on-write list, so the result loops iterate over a snapshot and a callback added
     * meanwhile raises no ConcurrentModificationException. Each callback registered before a
     * result hears that result once.
     */
    private val loadCallbacks = CopyOnWriteArrayList<LoadCallback>()
    private var showCallback: AdShowCallback? = null
    private var showActivity: Activity? = null
    /**
     * Zero until preload runs, so a load result reported without preload gets the whole time since
     * boot as its load time.
     */
    private var loadMillis = 0L
    private var showMillis = 0L

    // 实际填充的平台、广告位与请求（聚合平台下为其子平台）
    private var reportedEcpm: Int = 0
    /**
     * These start as the configured platform id and ad id (0 and "" when absent) until a report
     * passes its own values through setSource.
     */
    var waterfallPlatformId: Int = adInfo.platformInfo?.platformId ?: 0
    var waterfallId: String = adInfo.platformAdId ?: ""
    var requestId: String = ""

    /**
     * Open, so a subclass can supply its own price; otherwise it returns the last ecpm parsed by
     * setSource, or 0 before any. price, ecpm() and info all read through it.
     */
    open fun getEcpm(): Int = reportedEcpm
    val price: Int get() = getEcpm()
    fun ecpm(): Int = getEcpm()
    /**
     * Builds a new AdConfig on every read, using the configured platform id rather than the
     * waterfall one.
     */
    val info: AdConfig get() = AdConfig(uuid, adInfo.slotId, platformId, adInfo.platformAdId ?: "", price)
    private val platformId: Int get() = adInfo.platformInfo?.platformId ?: 0
    private val modelId: Int get() = adInfo.modelId ?: 0
    /**
     * Looked up on every use; when the config has no track listener, reports skip tracking but
     * still reach the callbacks.
     */
    private val track get() = AppContextHolder.getConfigOrDefault().trackListener

    fun addLoadCallback(callback: LoadCallback) {
        loadCallbacks.add(callback)
    }

    override fun preload() {
        adState = 1
        loadMillis = SystemClock.elapsedRealtime()
    }

    /**
     * Drops the callbacks and the activity but leaves adState as it was, so later reports still
     * reach the track listener.
     */
    override fun destroy() {
        loadCallbacks.clear()
        showCallback = null
        showActivity = null
    }

    /**
     * Final, so subclasses take part only through showAd. The callback and activity are stored
     * first, so reports raised while showAd runs already reach them.
     */
    final override fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        showCallback = flyweightShowCallback
        showActivity = activity
        showAd(activity, parentView, flyweightShowCallback)
    }

    final override fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) =
        show(activity, parentView, flyweightShowCallback)

    abstract override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?)

    private fun setSource(sourcePlatformId: Int?, sourceId: String?, ecpmText: String?, sourceRequestId: String?) {
        sourcePlatformId?.let { waterfallPlatformId = it }
        sourceId?.let { waterfallId = it }
        ecpmText?.let { reportedEcpm = it.toDoubleOrZero().toInt() }
        sourceRequestId?.let { requestId = it }
    }

    // region 加载结果
    fun reportLoadSuccess(network: Any?, detail: Map<*, *>? = null) {
        adState = 2
        // Result 1 marks success (notifyLoadFailed sends 0). With preload at 10,000 ms and success
        // at 12,500 ms, the reported load time is 2,500 ms.
        track?.onAdResult(uuid, adInfo.slotId, modelId, platformId, adInfo.platformAdId ?: "", waterfallPlatformId, waterfallId, price, 1,
            SystemClock.elapsedRealtime() - loadMillis, detail, requestId)
        for (callback in loadCallbacks) callback.onAdLoadSuccess()
        // Cleared after notifying, so a later result does not reach these callbacks again.
        loadCallbacks.clear()
    }

    fun onLoadSuccess(sourcePlatformId: Int, sourceId: String?, ecpmText: String?, detail: Map<*, *>?, sourceRequestId: String?) {
        // Sets the source first, so the track report already carries the filling platform, ad id
        // and price.
        setSource(sourcePlatformId, sourceId, ecpmText, sourceRequestId)
        reportLoadSuccess(null, detail)
    }

    /**
     * Passes the current waterfall platform and null ids, so only the price changes before the
     * success report.
     */
    fun reportLoad(ecpmText: String?) = onLoadSuccess(waterfallPlatformId, null, ecpmText, null, null)
    fun reportLoaded(ecpmText: String?) = reportLoad(ecpmText)
    fun reportSuccess(network: Any?, detail: Map<*, *>? = null) = reportLoadSuccess(network, detail)
    fun notifyLoadSuccess(network: Any?, detail: Map<*, *>?) = reportLoadSuccess(network, detail)
    fun onAdLoaded(network: Any? = null, detail: Map<*, *>? = null) = reportLoadSuccess(network, detail)
    fun reportRenderSuccess(network: Any?, detail: Map<*, *>?) = reportLoadSuccess(network, detail)

    fun notifyLoadFailed(error: ApiError) {
        // Tracks result 0 with no detail map, then notifies and clears the load callbacks as the
        // success path does.
        adState = 5
        track?.onAdResult(uuid, adInfo.slotId, modelId, platformId, adInfo.platformAdId ?: "", waterfallPlatformId, waterfallId, price, 0,
            SystemClock.elapsedRealtime() - loadMillis, null, requestId)
        for (callback in loadCallbacks) callback.onAdLoadFailed(error)
        loadCallbacks.clear()
    }

    fun notifyLoadFailed(code: Int?, msg: String?) = notifyLoadFailed(ApiError(code ?: 0, msg))
    /**
     * This and the following one-liners are further names for the failure path; render failures
     * are reported as load failures.
     */
    fun notifyLoadError(error: ApiError) = notifyLoadFailed(error)
    fun notifyLoadError(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun reportRenderFailure(error: ApiError) = notifyLoadFailed(error)
    fun notifyError(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun notifyAdError(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun notifyFailed(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun notifyRenderFailed(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun reportFailure(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun reportLoadFailed(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun onLoadError(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun handleError(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun onLoadFailed(code: Int?, msg: String?) = notifyLoadFailed(code, msg)
    fun reportOnFailed(code: Int?, msg: String?) = notifyLoadFailed(code, msg)

    /** 聚合平台中一个广告源失败 */
    fun reportFailure(sourcePlatformId: Int, sourceId: String, ecpmValue: Int, errorCode: Int, firmCode: Int, msg: String) {
        // Only tracks the failed source. adState and the load callbacks are left as they are, so a
        // later success or failure still reaches them.
        track?.onAdError(uuid, adInfo.slotId, modelId, sourcePlatformId, sourceId, ecpmValue, errorCode, firmCode, msg)
    }
    // endregion

    // region 展示、点击、关闭
    fun reportShow(sourcePlatformId: Int? = null, sourceId: String? = null, ecpmText: String? = null, sourceRequestId: String? = null) {
        setSource(sourcePlatformId, sourceId, ecpmText, sourceRequestId)
        // reportClosed measures from the showMillis set here. The callback then hears onAdShown,
        // then onAdReported with the price as a Long, then onReward, in that order.
        adState = 3
        showMillis = SystemClock.elapsedRealtime()
        track?.onAdShow(adInfo.slotId, modelId, showActivity)
        showCallback?.onAdShown()
        showCallback?.onAdReported(uuid, adInfo.slotId, waterfallPlatformId, waterfallId, price.toLong(), showMillis, requestId)
        showCallback?.onReward(this)
    }

    fun reportShow(ecpmText: String?) = reportShow(null, null, ecpmText)
    fun reportShown(sourcePlatformId: Int?, sourceId: String?, ecpmText: String?) = reportShow(sourcePlatformId, sourceId, ecpmText)
    fun notifyExposed() = reportShow()

    fun reportClick(sourcePlatformId: Int? = null, sourceId: String? = null, ecpmText: String? = null, sourceRequestId: String? = null) {
        setSource(sourcePlatformId, sourceId, ecpmText, sourceRequestId)
        // A click changes no state. The track gets both the configured and the waterfall ids, and
        // both onAdClicked overloads run.
        track?.onAdClick(uuid, adInfo.slotId, modelId, platformId, adInfo.platformAdId ?: "", waterfallPlatformId, waterfallId, price)
        showCallback?.onAdClicked()
        showCallback?.onAdClicked(this)
    }

    fun reportClick(ecpmText: String?) = reportClick(null, null, ecpmText)
    fun reportClicked(sourcePlatformId: Int?, sourceId: String?, ecpmText: String?) = reportClick(sourcePlatformId, sourceId, ecpmText)
    fun notifyClicked() = reportClick()

    fun reportClosed() {
        adState = 4
        // Shown at 20,000 ms and closed at 50,000 ms gives a reported duration of 30,000 ms.
        // Without a show, showMillis is 0 and the duration is the time since boot.
        track?.onAdClose(uuid, adInfo.slotId, modelId, platformId, adInfo.platformAdId ?: "", waterfallPlatformId, waterfallId, price, 1,
            SystemClock.elapsedRealtime() - showMillis, showMillis, showActivity, requestId)
        showCallback?.onAdClosed()
        showCallback?.onClose(this)
    }

    fun reportOnClose() = reportClosed()

    fun notifyShowError(code: Int?, msg: String?) {
        adState = 6
        // Only the show callback hears this, not the track listener; the int overload gets 0 and
        // "" for a null code and message.
        showCallback?.onAdShowFailed(ApiError(code ?: 0, msg))
        showCallback?.onAdShowFailed(code ?: 0, msg ?: "")
    }

    /**
     * Further names for the show-error path, covering play and video failures.
     */
    fun notifyTypedError(code: Int?, msg: String?) = notifyShowError(code, msg)
    fun notifyPlayFailed(code: Int?, msg: String?) = notifyShowError(code, msg)
    fun reportOnVideoFailed(code: Int?, msg: String?) = notifyShowError(code, msg)
    // endregion

    companion object {
        @JvmStatic
        fun reportLoadSuccess(ad: AdBase, ecpmText: String?) = ad.reportLoad(ecpmText)

        @JvmStatic
        fun reportShow(ad: AdBase, ecpmText: String?) = ad.reportShow(ecpmText)

        @JvmStatic
        fun reportClick(ad: AdBase, ecpmText: String?) = ad.reportClick(ecpmText)
    }
}
