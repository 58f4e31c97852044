/*
 * Wraps a Tencent GDT splash ad as an ad source behind GdtAdBase. Construction builds the SDK
 * object with a timeout read from the ad's JSON config. preload fetches the ad without showing it,
 * and showAd later renders it into the given parent view. SDK callbacks become base-class reports
 * of success, show, click, close and error.
 */
package ad.adapter

import ad.cache.AppContextHolder
import app.adconfig.PlatformAdConfig
import app.adconfig.PlatformAdConfigJson
import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.SplashAdPolicy
import app.strings.StringTable
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import android.app.Activity
import android.view.ViewGroup

class SplashAd2 (
    adInfo: AdInfo
) : GdtAdBase(adInfo), SplashAdPolicy, SplashADListener {

    private val splashConfig: PlatformAdConfig? =  PlatformAdConfigJson.fromJson(adInfo.adConfigJson)
    private var splashAd: SplashAD? = null

    init {
        // The timeout falls back to 5000 when the JSON gives no config or no duration.
        splashAd = SplashAD(AppContextHolder.getContext(), adInfo.positionId, this, splashConfig?.duration?:5000)
    }

    override fun preload() {
        super.preload()
        splashAd?.fetchAdOnly()

    }

    override fun showAd(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdShowCallback?
    ) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun onADExposure() {}
    override fun onADClicked() {
        if (splashAd != null) {
            reportClick()
        }
    }

    override fun onADTick(l: Long) {
        // A tick of 0 marks the end of the countdown and reports a close, so onADDismissed can
        // report a close a second time.
        if (l == 0L) {
            reportClosed()
        }
    }

    override fun onADDismissed() {
        reportClosed()
    }

    override fun onNoAD(adError: AdError?) {
        // In state 3 the failure goes to notifyTypedError, and in every other state it goes to
        // notifyAdError.
        if (adState == 3) {
            notifyTypedError(adError?.errorCode, adError?.errorMsg)
        }
        else {
            notifyAdError(adError?.errorCode, adError?.errorMsg)
        }
    }

    override fun onADPresent() {
        if (splashAd != null) {
            reportShow()
        }
    }

    override fun onADLoaded(expireTimestamp: Long) {
        reportSuccess(StringTable.decode("", ""))
        GatherEntry.gather(splashAd)
    }
}
