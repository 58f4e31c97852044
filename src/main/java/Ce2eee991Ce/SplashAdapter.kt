/*
 * Adapts an SDK splash ad to the app's splash contract. On first use it parses the platform JSON
 * config and builds the SDK ad with request parameters holding the width, height and two extras,
 * one of which is the configured duration. preload then loads the ad, showAd draws it into the
 * given parent view, and destroy releases the base state and then the SDK ad. Listener callbacks
 * become load, show, click, close and failure reports, with the ecpm level scaled by 100.
 */
package Ce2eee991Ce

import app.adconfig.PlatformAdConfig
import app.adconfig.PlatformAdConfigJson
import app.ads.AdRequestInfo
import app.ads.AdShowCallback
import app.ads.SplashAdapterContract
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import ad.cache.AppContextHolder
import strings.StringDecoder

internal class SplashAdapter(adInfo: AdRequestInfo): BaiduBaseAd(adInfo), SplashAdapterContract, SplashInteractionListener {

    /**
     * Parsed lazily from adInfo.platformJson and nullable. When it is null, the duration extra
     * uses a decoded default.
     */
    private val adConfig: PlatformAdConfig? by lazy {
        PlatformAdConfigJson.fromJson(adInfo.platformJson)
    }

    /**
     * Built on first access, normally from preload, so the sizes and the config are read only
     * once.
     */
    private val splashAdDelegate: SplashAd by lazy {
        // A size of 0 means none was configured, so the screen size is used.
        val width: Int
        val height: Int
        // For example, adWidth 0 with adHeight 600 requests the full screen width and a height of
        // 600.
        if (adInfo.adWidth == 0) {
            width = AppContextHolder.getScreenWidth()
        } else {
            width = adInfo.adWidth
        }

        if (adInfo.adHeight == 0) {
            height = AppContextHolder.getScreenHeight()
        } else {
            height = adInfo.adHeight
        }

        // The first extra holds the duration's toString() when a config and duration exist. The
        // second extra is a fixed decoded pair.
        val requestParameters = RequestParameters.Builder()
            .setHeight(height)
            .setWidth(width)
            .addExtra(
                StringDecoder.decode("", ""),
                adConfig?.duration?.toString() ?: StringDecoder.decode("", "")
            )
                .addExtra(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            .build()

        // Passing this as the listener sends every splash callback to this adapter.
        SplashAd(AppContextHolder.getContext(), adInfo.adId, requestParameters, this)
    }

    override fun preload() {
        super.preload()
        splashAdDelegate.load()
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        // The ad is drawn inside parentView; the activity and show callback are not used.
        splashAdDelegate.show(parentView)
    }

    override fun destroy() {
        super.destroy()
        // Runs after super.destroy. If the ad was never built, this access creates it before
        // destroying it.
        splashAdDelegate.destroy()
    }

    override fun onADLoaded() {
        // A null level becomes 0f, so the load is reported as "0.0".
        val ecpmValue = ((splashAdDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        reportLoad(ecpmValue)
    }

    override fun onAdCacheFailed() {
    }

    override fun onAdCacheSuccess() {
    }

    override fun onAdClick() {
        // A null or empty level gives the decoded fallback text; "2.5" would give "250.0".
        val ecpmValue = if (splashAdDelegate.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((splashAdDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportClick(ecpmValue)
    }

    override fun onAdDismissed() {
        reportClosed()
    }

    override fun onAdExposed() {
        // The same fallback rule as onAdClick applies to the exposure report.
        val ecpmValue = if (splashAdDelegate.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((splashAdDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportShow(ecpmValue)
    }

    override fun onAdFailed(p0: String?) {
        // This SDK failure carries no code, so -1 is reported with the message.
        reportFailure(-1, p0)
    }

    override fun onAdPresent() {
    }

    override fun onAdSkip() {
    }

    override fun onLpClosed() {
        // Closing the landing page is also reported as a close, in addition to onAdDismissed.
        reportClosed()
    }
}
