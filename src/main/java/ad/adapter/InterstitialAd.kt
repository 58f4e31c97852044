/*
 * Wraps a Tencent GDT unified interstitial ad as one ad source behind the GdtAdBase lifecycle. The
 * SDK object is built at construction, with this class as its ad and media listener. preload sets
 * the video options and calls loadAD, and showAd shows the ad on the given activity. Data gathered
 * from the ad when the receive callback fires is kept and handed on with the success report once
 * rendering succeeds. No-ad and render-failure callbacks report errors, and exposure, click and
 * close report events.
 */
package ad.adapter

import ad.cache.AppContextHolder
import app.ads.AdCallback
import app.ads.AdInfo
import app.ads.AdShowCallback
import app.error.ApiError7005
import app.strings.StringTable
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import android.app.Activity
import android.view.ViewGroup

class InterstitialAd(
    adInfo: AdInfo
) : GdtAdBase(adInfo), AdCallback, UnifiedInterstitialADListener,
    UnifiedInterstitialMediaListener {
    private var interstitialAd: UnifiedInterstitialAD? = null
    /**
     * This is set in onADReceive and handed to reportSuccess on render. It is passed as null if a
     * render success arrives without an earlier receive callback.
     */
    private var reportData: Map<*, *>? = null

    init {
        interstitialAd = UnifiedInterstitialAD(
            AppContextHolder.getConfigOrDefault().defaultConfig?.getCurrentActivity(), adInfo.positionId, this)
        interstitialAd?.setMediaListener(this)
    }

    override fun preload() {
        super.preload()
        val videoOption: VideoOption = VideoOption.Builder()
            .setAutoPlayPolicy(1)
            .setAutoPlayMuted(false)
            .setDetailPageMuted(false).build()
        interstitialAd?.setVideoOption(videoOption)
        // loadAD runs after setVideoOption so that the unmuted video options apply to this load.
        interstitialAd?.loadAD()
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, fw: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
        interstitialAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun onADReceive() {
        reportData = GatherEntry.gather(interstitialAd)
    }
    override fun onVideoCached() {}

    override fun onNoAD(adError: AdError?) {
        notifyAdError(adError?.errorCode, adError?.errorMsg)
    }

    override fun onADOpened() {}
    override fun onADExposure() {
        if (interstitialAd != null) {
            reportShow()
        }
    }

    override fun onADClicked() {
        if (interstitialAd != null) {
            reportClick()
        }
    }

    override fun onADLeftApplication() {}
    /**
     * Unlike exposure and click, a close is reported even after destroy has cleared the SDK
     * object.
     */
    override fun onADClosed() {
        reportClosed()
    }

    override fun onVideoInit() {}
    override fun onVideoLoading() {}
    override fun onVideoReady(l: Long) {}
    override fun onVideoStart() {}
    override fun onVideoPause() {}
    override fun onVideoComplete() {}
    override fun onVideoError(adError: AdError) {}
    override fun onVideoPageOpen() {}
    override fun onVideoPageClose() {}
    override fun onRenderSuccess() {
        reportSuccess(StringTable.decode("", ""), reportData)
    }

    override fun onRenderFail() {
        notifyLoadFailed(ApiError7005())
    }
}
