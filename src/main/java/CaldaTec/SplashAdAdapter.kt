/*
 * Loads a KsAdSDK splash screen ad and places its view into a container supplied by the caller. It
 * reports show, click, close and error events to the ad framework. preload requests the ad, and
 * onSplashScreenAdLoad stores it in splashAd. showAd later builds the view, with this object as
 * its interaction listener. Both the natural end of the splash and a skip count as a close.
 */
package CaldaTec

import android.app.Activity
import android.view.ViewGroup
import app.ads.AdBase
import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.SplashAdCallback
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd

/**
 * 开屏广告适配器
 */
class SplashAdAdapter(data: AdInfo) : AdAdapterBase(data),
    SplashAdCallback,
    KsLoadManager.SplashScreenAdListener,
    KsSplashScreenAd.SplashScreenAdInteractionListener {

    // 核心开屏广告对象
    var splashAd: KsSplashScreenAd? = null

    override fun preload() {
        super.preload()
        // 调用快手SDK的开屏广告加载方法
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(ksScene(), this)
    }

    /**
     * getView registers this adapter as the interaction listener, so the callbacks below depend on
     * this call. An Android view can have only one parent, so the view is detached from any
     * earlier parent first. It is then added to fill the container, since -1 is MATCH_PARENT in
     * both directions.
     */
    override fun showAd(activity: Activity, container: ViewGroup, callback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", container)
        // 获取开屏广告视图
        val adView = splashAd?.getView(activity, this)

        // 从已有的父视图中移除
        adView?.parent?.let {
            (it as ViewGroup).removeView(adView)
        }

        // 添加到容器中展示
        container.addView(adView, ViewGroup.LayoutParams(-1, -1))
    }

    // ==== 广告点击回调 ====
    override fun onAdClicked() {
        AdBase.reportClick(this, formatEcpm((splashAd?.ecpm ?: 0) * 100))
    }

    // ==== 广告关闭回调 ====
    override fun onAdShowEnd() {
        reportClosed()
    }

    /**
     * A skip reports closure the same way as a splash that ends on its own.
     */
    override fun onSkippedAd() {
        reportClosed()
    }

    // ==== 广告展示回调 ====
    override fun onAdShowStart() {
        AdBase.reportShow(this, formatEcpm((splashAd?.ecpm ?: 0) * 100))
    }

    /**
     * Display failures go through notifyShowError, kept apart from load errors, which arrive in
     * onError.
     */
    override fun onAdShowError(p0: Int, p1: String?) {
        notifyShowError(p0, p1)
    }

    // ==== 下载提示回调 ====
    override fun onDownloadTipsDialogShow() {
        // 可在此处理下载提示框显示事件的逻辑
    }

    override fun onDownloadTipsDialogCancel() {
        // 可在此处理下载提示框取消事件的逻辑
    }

    override fun onDownloadTipsDialogDismiss() {
        // 可在此处理下载提示框关闭事件的逻辑
    }

    // ==== 加载回调 ====
    override fun onError(code: Int, msg: String?) {
        notifyError(code, msg)
    }

    override fun onRequestResult(p0: Int) {
        // 可记录请求结果的逻辑
    }

    /**
     * The received ad is stored as it is, and load success is reported with its ecpm times 100, so
     * 8 becomes 800, or 0 when ad is null.
     */
    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        this.splashAd = ad
        // 上报广告加载成功事件
        AdBase.reportLoadSuccess(this, formatEcpm((splashAd?.ecpm ?: 0) * 100))
    }
}
