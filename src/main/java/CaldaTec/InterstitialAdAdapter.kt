/*
 * Loads one interstitial ad through KsAdSDK and reports its load, show, click and close events to
 * the shared ad framework. preload asks the SDK load manager for an ad, and the SDK answers
 * through onInterstitialAdLoad or onError on this same object. The same object also acts as the
 * ad's interaction listener. The loaded ad is kept in interstitialAd, so showAd can display
 * something only after a successful load. Every event report sends the ad's ecpm multiplied by 100
 * through formatEcpm.
 */
package CaldaTec

import android.app.Activity
import android.view.ViewGroup
import app.ads.AdBase
import app.ads.AdCallback
import app.ads.AdInfo
import app.ads.AdShowCallback
import app.error.ApiError9003
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

/**
 * 插屏广告适配器
 */
class InterstitialAdAdapter(data: AdInfo) : AdAdapterBase(data),
    AdCallback,
    KsLoadManager.InterstitialAdListener,
    KsInterstitialAd.AdInteractionListener {

    // 核心插屏广告对象
    var interstitialAd: KsInterstitialAd? = null

    /**
     * Runs the base class preload first, then starts the request; its result comes back through
     * the listener methods below.
     */
    override fun preload() {
        super.preload()
        // 调用快手SDK的插屏广告加载方法
        KsAdSDK.getLoadManager()?.loadInterstitialAd(ksScene(), this)
    }

    override fun showAd(activity: Activity, container: ViewGroup, callback: AdShowCallback?) {
        // 构建视频播放配置
        val playConfig = KsVideoPlayConfig.Builder().build()

        // Before a load succeeds interstitialAd is null, so the safe call shows nothing; container
        // and callback are not used here.
        interstitialAd?.showInterstitialAd(activity, playConfig)
    }

    // ==== 生命周期回调 ====
    override fun onVideoPlayStart() {
        // 可在此处理视频开始播放的逻辑
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        // 可记录视频播放错误信息
    }

    override fun onVideoPlayEnd() {
        // 可在此处理视频播放结束的逻辑
    }

    override fun onAdClicked() {
        // The ecpm is scaled by 100 before formatting, so an ecpm of 15 is passed as 1500; with no
        // ad the value is 0.
        AdBase.reportClick(this, formatEcpm((interstitialAd?.ecpm ?: 0) * 100))
    }

    override fun onAdClosed() {
        reportClosed()
    }

    override fun onAdShow() {
        AdBase.reportShow(this, formatEcpm((interstitialAd?.ecpm ?: 0) * 100))
    }

    override fun onPageDismiss() {
        // 可在此处理页面关闭的逻辑
    }

    override fun onSkippedAd() {
        // 可在此处理跳过广告的逻辑
    }

    // ==== 加载回调 ====
    override fun onError(code: Int, msg: String?) {
        notifyError(code, msg)
    }

    override fun onRequestResult(adNumber: Int) {
        // 可记录请求结果的逻辑
    }

    override fun onInterstitialAdLoad(ads: MutableList<KsInterstitialAd>?) {
        if (ads.isNullOrEmpty()) {
            // A null or empty list counts as a load failure and goes through notifyLoadFailed,
            // while SDK-side errors arrive in onError and go through notifyError.
            notifyLoadFailed(ApiError9003())
        } else {
            // 取第一个广告并设置交互监听
            interstitialAd = ads[0]
            // Registering this adapter as the interaction listener routes onAdShow, onAdClicked
            // and onAdClosed here; without it no show, click or close reports are sent.
            interstitialAd?.setAdInteractionListener(this)
            AdBase.reportLoadSuccess(this, formatEcpm((interstitialAd?.ecpm ?: 0) * 100))
        }
    }
}
