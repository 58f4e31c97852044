/*
 * Wraps an AnyThink ATBannerView so the AdBridge and AdDisplay flow can load, price, show and
 * release a banner. The view is built in init with this adapter as its listener, and preload
 * starts the load. SDK callbacks then pass the load result, show, click and close events to
 * AdBridge methods, tagged with the request id from GatherEntry. destroy releases the view and
 * clears the field.
 */
package ads.anythink.bridge

import ad.cache.AppContextHolder
import app.ads.AdDisplay
import app.ads.AdShowCallback
import app.ads.AdSlotInfo
import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.b.w.core.detail.GatherEntry
import kotlin.text.toIntOrNull

class BannerAdAdapter(adInfo: AdSlotInfo) : AdBridge(adInfo), AdDisplay, ATBannerListener {
    var bannerView: ATBannerView? = null

    init {
        // Uses the current activity from the default config, and falls back to the app context
        // when the config, its defaultConfig or that activity is null.
        bannerView = ATBannerView(AppContextHolder.getConfigOrDefault().defaultConfig?.getCurrentActivity() ?: AppContextHolder.getContext())
        bannerView?.setPlacementId(adInfo.placementId)
        bannerView?.setBannerAdListener(this)
    }

    override fun preload() {
        super.preload()
        bannerView?.loadAd()
    }

    override fun getEcpm(): Int {
        // The top ad info comes from the banner's status, and a null view or status passes null to
        // computeEcpmValue; its result is truncated to Int.
        return computeEcpmValue(bannerView?.checkAdStatus()?.atTopAdInfo).toInt()
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        // Detach from a previous parent before attaching to the new one
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner spans the parent's width and
        // its height follows its content.
        parentView.addView(bannerView, ViewGroup.LayoutParams(-1, -2))
    }

    override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {

    }

    override fun onBannerClicked(adInfo: ATAdInfo) {
        reportFilled(adInfo, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerAutoRefreshFail(adError: AdError?) {
    }

    override fun onBannerShow(adInfo: ATAdInfo) {
        reportLoaded(adInfo, GatherEntry.getRequestId(bannerView))
    }

    override fun onBannerClose(adInfo: ATAdInfo) {
        reportClosed()
    }

    override fun onBannerLoaded() {
        onAdContentLoaded(
            bannerView?.checkAdStatus()?.atTopAdInfo,
            GatherEntry.gather(bannerView),
            GatherEntry.getRequestId(bannerView)
        )
    }

    override fun onBannerFailed(adError: AdError) {
        // A non-numeric error code string becomes 0 instead of throwing.
        onLoadFailed(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }
}
