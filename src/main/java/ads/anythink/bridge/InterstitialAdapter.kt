/*
 * Connects an ATInterstitial ad to the BaseAdapter reporting flow. The constructor creates the SDK
 * interstitial and registers this adapter as its listener, so every SDK callback comes back into
 * this class. preload attaches the base statusListener and starts a load. The loaded callback
 * passes the top ad info, gathered data and a request id to onAdContentLoaded, and the show,
 * click, close and error callbacks forward to the base report methods. destroy clears the
 * instance, after which preload, getEcpm and showAd do nothing because each uses a safe call.
 */
package ads.anythink.bridge

import ad.cache.AppContextHolder
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.ads.AdCallback
import app.ads.AdInfo
import app.ads.AdShowCallback
import DiagnosticsHub.Logger
import app.report.Reporter
import app.strings.StringTable
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.b.w.core.detail.GatherEntry

/**
 * 插屏广告适配器。
 * 基于 [BaseAdapter] 封装 TopOn SDK 中的 [ATInterstitial] 插屏广告组件，
 * 通过实现 [ATInterstitialListener] 接收广告加载、展示、点击、关闭等回调。
 */
class InterstitialAdapter(adUnit: AdInfo) :
    BaseAdapter(adUnit), AdCallback, ATInterstitialListener {

    /** 插屏广告实例，在构造时创建，注册自身为监听器。 */
    @JvmField
    var atInterstitial: ATInterstitial?

    init {
        // 优先使用当前 Activity，取不到时退回到应用 Context
        val context: Context =
            AppContextHolder.getConfigOrDefault().activityProvider?.getCurrentActivity() ?: AppContextHolder.getContext()
        atInterstitial = ATInterstitial(context, adUnit.unitId).apply {
            // The adapter is the listener, so this instance receives every load, show, click and
            // close event for this ad unit.
            setAdListener(this@InterstitialAdapter)
        }
    }

    /**
     * 开始加载插屏广告。
     * 设置广告源状态监听器以记录每个广告源的加载结果，然后触发广告加载请求。
     */
    override fun preload() {
        super.preload()
        // The status listener is attached before load so that it can record the per-source results
        // of this load request.
        atInterstitial?.setAdSourceStatusListener(statusListener)
        atInterstitial?.load()
    }

    /**
     * 获取当前广告的 eCPM。
     *
     * @return eCPM 值
     */
    override fun getEcpm(): Int {
        val atAdInfo = atInterstitial?.checkAdStatus()?.atTopAdInfo
        // When there is no instance or no top ad info, null is passed to computeEcpmValue, and its
        // result is converted with toInt.
        return computeEcpmValue(atAdInfo).toInt()
    }

    /**
     * 展示插屏广告。
     *
     * @param activity 当前宿主 Activity
     * @param container 广告容器（插屏广告通常不需要）
     * @param show 广告展示结果回调
     */
    override fun showAd(
        activity: Activity,
        container: ViewGroup,
        show: AdShowCallback?
    ) {
        // The show attempt is reported before the SDK is asked to display the ad.
        Reporter.reportOnShow(
            "",
            "",
            activity,
            "",
            "",
            container
        )
        atInterstitial?.show(activity)
    }

    /**
     * 释放广告资源。
     * Activity 销毁时将插屏广告实例置空。
     */
    override fun destroy() {
        super.destroy()
        // Once this is null, the safe calls elsewhere in the class skip the SDK entirely.
        atInterstitial = null
    }

    /**
     * 广告点击回调。
     *
     * @param atAdInfo 点击时的广告详细信息
     */
    override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
        // The request id is read from the current instance when the click arrives, not taken from
        // atAdInfo.
        val requestId = GatherEntry.getRequestId(atInterstitial)
        reportFilled(atAdInfo, requestId)
    }

    /**
     * 广告关闭回调。
     * 向调用方上报广告已关闭事件。
     *
     * @param atAdInfo 关闭时的广告信息
     */
    override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
        reportOnClose()
    }

    /**
     * 广告加载失败回调。
     *
     * @param adError 包含错误码和描述的错误信息
     */
    override fun onInterstitialAdLoadFail(adError: AdError) {
        // A non-numeric code falls back to 0. For example, "4001" gives 4001 and "ab" gives 0.
        val code = adError.code.toIntOrNull() ?: 0
        val msg = adError.desc
        reportOnFailed(code, msg)
    }

    /**
     * 广告加载成功回调。
     * 获取广告状态中的顶层广告信息，并通过基类统一上报广告数据与加载状态。
     * requestId 由 GatherEntry.getRequestId(atInterstitial) 生成。
     */
    override fun onInterstitialAdLoaded() {
        // This callback receives no ad info, so the top ad info is read again from the ad status.
        val atTopAdInfo: ATAdInfo? = atInterstitial?.checkAdStatus()?.atTopAdInfo
        onAdContentLoaded(atTopAdInfo, GatherEntry.gather(atInterstitial), GatherEntry.getRequestId(atInterstitial))
    }

    /**
     * 广告展示成功回调。
     * 向调用方上报广告已成功展示事件。
     *
     * @param atAdInfo 展示时的广告详细信息
     */
    override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
        // The full ad info string is logged before the show is reported.
        Logger.Companion.getInstance(StringTable.lookup("", "")).log(atAdInfo.toString())
        val requestId = GatherEntry.getRequestId(atInterstitial)
        reportLoaded(atAdInfo, requestId)
    }

    /**
     * 广告视频播放结束回调。
     * 当前未处理此事件。
     *
     * @param atAdInfo 包含视频广告详细信息的对象
     */
    override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {
        // 暂不处理
    }

    /**
     * 广告视频播放出错回调。
     * 上报视频播放失败事件。
     *
     * @param adError 包含视频播放错误信息的对象
     */
    override fun onInterstitialAdVideoError(adError: AdError) {
        // Codes map to numbers the same way as in load failures, but this error is reported as a
        // video failure.
        val code = adError.code.toIntOrNull() ?: 0
        val msg = adError.desc
        reportOnVideoFailed(code, msg)
    }

    /**
     * 广告视频开始播放回调。
     * 当前未处理此事件。
     *
     * @param atAdInfo 包含视频广告详细信息的对象
     */
    override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {
        // 暂不处理
    }
}
