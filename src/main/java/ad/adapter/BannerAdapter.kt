/*
 * Wraps a GDT UnifiedBannerView as a BannerAd. The view is built at construction against the
 * current activity from the app config, preload starts its load, and showAd attaches it to the
 * caller's container. The SDK reports back through the UnifiedBannerADListener callbacks, which
 * are forwarded to the AdBase notify and report methods. destroy releases the view and clears the
 * field.
 */
package ad.adapter

import ad.cache.AppContextHolder

import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.BannerAd


import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

class BannerAdapter(adInfo: AdInfo) : GdtAdBase(adInfo), BannerAd, UnifiedBannerADListener {

    private var bannerView: UnifiedBannerView? = null

    init {
        // defaultConfig can be null, so the activity handed to UnifiedBannerView may be null.
        val act = AppContextHolder.getConfigOrDefault().defaultConfig?.getCurrentActivity()
        bannerView = UnifiedBannerView(act, adInfo.posId, this)
    }

    override fun preload() {
        super.preload()
        // The load result arrives later, through onADReceive or onNoAD.
        bannerView?.loadAD()
    }

    /**
     * An Android view has only one parent, so the banner is detached from any earlier container
     * before addView. LayoutParams(-1, -2) means MATCH_PARENT width and WRAP_CONTENT height.
     */
    override fun showAd(act: Activity, container: ViewGroup, showCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", act, "", "", container)
        // 从原父布局中移除
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        // 显示广告
        container.addView(bannerView, ViewGroup.LayoutParams(-1, -2))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onADReceive() {
        // The report data is gathered from the loaded banner view.
        notifyLoadSuccess(StringTable.Strings.lookup("", ""), GatherEntry.gather(bannerView))
    }

    override fun onNoAD(error: AdError?) {
        // A null error passes null code and message.
        notifyError(error?.errorCode, error?.errorMsg)
    }

    override fun onADExposure() {
        // After destroy the field is null, so late exposure and click callbacks are dropped.
        if (bannerView != null) {
            notifyExposed()
        }
    }

    override fun onADClosed() {
        reportClosed()
    }

    override fun onADClicked() {
        if (bannerView != null) {
            notifyClicked()
        }
    }

    override fun onADLeftApplication() {

    }

}
