/*
 * Wraps GDT NativeExpressAD. The constructor builds the loader with muted autoplay video options,
 * and preload requests one ad. onADLoaded keeps the first view, starts its render and gathers
 * report data from it. Load success is reported only when onRenderSuccess fires, so a load is not
 * complete until rendering ends. An empty result fails with ApiError9003 and a failed render with
 * ApiError7005. showAd then attaches the rendered view to the caller's container.
 */
package ad.adapter

import ad.cache.AppContextHolder

import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.NativeAd
import app.error.ApiError7005
import app.error.ApiError9003


import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

class NativeExpressAdAdapter(adInfo: AdInfo) : GdtAdBase(adInfo), NativeAd, NativeExpressAD.NativeExpressADListener {

    private var expressAd: NativeExpressAD? = null
    /**
     * Set only in onADLoaded; it stays null until an ad has loaded.
     */
    private var expressView: NativeExpressADView? = null

    /**
     * Filled in onADLoaded and passed along with the load success in onRenderSuccess.
     */
    private var reportData: Map<*, *>? = null

    init {
        // ADSize(-1, -2) asks for full width and automatic height.
        expressAd =
            NativeExpressAD(AppContextHolder.getContext(), ADSize(-1, -2), adInfo.posId, this)
        // 设置视频自动播放策略并静音
        val builder = VideoOption.Builder().setAutoPlayPolicy(1).setAutoPlayMuted(true)
        expressAd?.setVideoOption(builder.build())
    }

    override fun preload() {
        super.preload()
        // Requests a single ad; onADLoaded uses only the first one anyway.
        expressAd?.loadAD(1)
    }

    /**
     * Same detach-then-add order as in the banner adapter, since a view can have only one parent.
     */
    override fun showAd(act: Activity, container: ViewGroup, showCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", act, "", "", container)
        // 从原父布局中移除
        if (expressView?.parent != null) {
            (expressView?.parent as ViewGroup).removeView(expressView)
        }
        // 显示广告
        container.addView(expressView, ViewGroup.LayoutParams(-1, -2))
    }

    override fun destroy() {
        super.destroy()
        // Once expressAd is null, any later preload does nothing.
        expressAd = null
    }

    override fun onNoAD(error: AdError?) {
        notifyError(error?.errorCode, error?.errorMsg)
    }

    override fun onRenderSuccess(view: NativeExpressADView?) {
        // The rendered view argument is ignored; the success carries the data gathered in
        // onADLoaded.
        notifyLoadSuccess(StringTable.Strings.lookup("", ""), reportData)
    }

    override fun onADLoaded(views: MutableList<NativeExpressADView>?) {
        // takeIf turns a null or empty list into the run branch. For example, an empty list from
        // the SDK reports ApiError9003, and nothing is rendered.
        views?.takeIf { it.isNotEmpty() }?.let { viewList ->
            expressView = viewList[0]

            // 渲染广告视图
            expressView?.render()

            reportData = GatherEntry.gather(expressView)
        } ?: run {
            // 未返回广告
            notifyLoadFailed(ApiError9003())
        }
    }

    override fun onADExposure(view: NativeExpressADView?) {
        notifyExposed()
    }

    override fun onADClosed(view: NativeExpressADView?) {
        reportClosed()
    }

    override fun onADClicked(view: NativeExpressADView?) {
        notifyClicked()
    }

    override fun onADLeftApplication(view: NativeExpressADView?) {

    }

    override fun onRenderFail(view: NativeExpressADView?) {
        // A render failure is reported as a failed load, with a different error than an empty
        // result.
        notifyLoadFailed(ApiError7005())
    }

}
