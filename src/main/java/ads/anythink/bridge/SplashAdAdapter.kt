/*
 * Adapts an AnyThink splash ad to the app's SplashAd contract. The SDK ad is created lazily
 * against the current activity or app context, with a 30-second fetch timeout. preload sizes it
 * from adInfo, falling back to the screen size, and then loads it. SDK callbacks map onto
 * BaseAdAdapter's reporting, and onAdLoadTimeout turns a timeout into a LoadTimeoutError.
 */
package ads.anythink.bridge

import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.SplashAd
import ad.cache.AppContextHolder
import app.error.LoadTimeoutError
import app.strings.StringTable

import android.app.Activity
import android.view.ViewGroup

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.b.w.core.detail.GatherEntry

class SplashAdAdapter(adInfo: AdInfo) : BaseAdAdapter(adInfo), SplashAd, ATSplashAdListener {
    private val splashAd by lazy {
        val config = AppContextHolder.getConfigOrDefault()
        val activity = config.defaultConfig?.getCurrentActivity() ?: AppContextHolder.getContext()
        // fetch timeout in milliseconds
        ATSplashAd(activity, adInfo.unitId, this, 30 * 1000, "")
    }

    override fun preload() {
        super.preload()
        splashAd.setAdSourceStatusListener(statusListener)
        val localInfo = hashMapOf<String, Any>()
        val adWidth = adInfo.adWidth
        // A zero width means unset, so adWidth 0 on a 1080-pixel-wide screen sends 1080.
        localInfo[StringTable.decode("", "")] = if (adWidth == 0) {
            AppContextHolder.getScreenWidth()
        } else {
            adWidth
        }

        val adHeight = adInfo.adHeight
        localInfo[StringTable.decode("", "")] = if (adHeight == 0) {
            AppContextHolder.getScreenHeight()
        } else {
            adHeight
        }
        splashAd.setLocalExtra(localInfo)
        splashAd.loadAd()
    }

    override fun getEcpm(): Int {
        return computeEcpmValue(splashAd.checkAdStatus()?.atTopAdInfo).toInt()
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        // The SDK is given parentView to render into; the show callback is not used.
        splashAd.show(activity, parentView)
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        // A load that completes after the timeout is dropped, so no content-loaded report follows
        // the timeout error.
        if (!isTimeout) {
            val info = splashAd.checkAdStatus()?.atTopAdInfo
            val gatherInfo = GatherEntry.gather(splashAd)
            onAdContentLoaded(info, gatherInfo, GatherEntry.getRequestId(splashAd))
        }
    }

    override fun onNoAdError(adError: AdError) {
        // Error codes that are not numeric are reported as 0.
        notifyLoadFailed(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onAdShow(info: ATAdInfo) {
        reportLoaded(info, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdClick(info: ATAdInfo) {
        reportFilled(info, GatherEntry.getRequestId(splashAd))
    }

    override fun onAdDismiss(info: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        reportClosed()
    }

    override fun onAdLoadTimeout() {
        notifyLoadError(LoadTimeoutError())
    }
}
