/*
 * Wraps an SDK express interstitial ad behind the app's ad contract. preload creates the SDK ad,
 * registers this object as its load listener and starts loading, and showAd then shows it over the
 * given activity. The SDK calls the listener methods, which turn load, exposure, click, close and
 * failure events into the base class's report calls, passing the ecpm level scaled by 100 as text.
 */
package Ce2eee991Ce

import app.ads.AdCallback
import app.ads.AdRequestInfo
import app.ads.AdShowCallback
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import ad.cache.AppContextHolder
import app.error.ApiError7005
import strings.StringDecoder

internal class BaiduInterstitialAdapter(adInfo: AdRequestInfo): BaiduBaseAd(adInfo), AdCallback, ExpressInterstitialListener {

    /**
     * Created lazily from the app context and the ad id on first access, which is normally
     * preload.
     */
    private val adDelegate: ExpressInterstitialAd by lazy {
        ExpressInterstitialAd(AppContextHolder.getContext(), adInfo.adId)
    }

    override fun preload() {
        super.preload()
        // The listener is set before load so that onADLoaded, onNoAd and the other callbacks reach
        // this adapter.
        adDelegate.setLoadListener(this)
        adDelegate.load()
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        // Only the activity is passed to the SDK; the parent view and show callback are not used.
        adDelegate.show(activity)
    }

    override fun onADExposed() {
        // A null or empty level gives the decoded fallback text; otherwise the level is scaled by
        // 100, so "12.5" becomes "1250.0".
        val ecpmValue = if (adDelegate.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((adDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportShow(ecpmValue)
    }

    override fun onADExposureFailed() {
        reportRenderFailure(ApiError7005())
    }

    override fun onADLoaded() {
        // Here a null level becomes 0f, so the load is reported with "0.0" rather than the
        // fallback text.
        val ecpmValue = ((adDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        reportLoad(ecpmValue)
    }

    override fun onAdCacheFailed() {
    }

    override fun onAdCacheSuccess() {
    }

    override fun onAdClick() {
        val ecpmValue = if (adDelegate.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((adDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportClick(ecpmValue)
    }

    override fun onAdClose() {
        reportClosed()
    }

    /**
     * The SDK's failure code and message are forwarded unchanged, the same as in onNoAd.
     */
    override fun onAdFailed(p0: Int, p1: String?) {
        reportFailure(p0, p1)
    }

    override fun onLpClosed() {
    }

    override fun onNoAd(p0: Int, p1: String?) {
        reportFailure(p0, p1)
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onVideoDownloadSuccess() {
    }
}
