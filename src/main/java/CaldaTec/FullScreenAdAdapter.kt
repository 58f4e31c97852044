/*
 * Loads a full-screen video ad through the Ks ad SDK and passes its lifecycle events on to the
 * base class reporting methods. preload asks the SDK load manager for an ad. The SDK then calls
 * back either onError or onFullScreenVideoAdLoad. A successful load stores the first ad and
 * registers this object for play events. showAd plays the stored ad, and the play-start, click and
 * dismiss callbacks become reportShow, reportClick and reportClosed.
 */
package CaldaTec

import android.app.Activity
import android.view.ViewGroup
import app.ads.AdInfo
import app.ads.AdPolicy
import app.ads.AdShowCallback
import app.error.ApiError9003
import strings.StringTable
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsVideoPlayConfig

class FullScreenAdAdapter(adInfo: AdInfo) : KsAdBase(adInfo),AdPolicy, adformat.FullScreenAdFlyweight,
    KsLoadManager.FullScreenVideoAdListener,
    KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Set only in onFullScreenVideoAdLoad, so it stays null until a load succeeds.
     */
    private var fullScreenAd: KsFullScreenVideoAd? = null
    override fun preload() {
        super.preload()
        // If getLoadManager returns null, no request is made and neither load callback follows.
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(ksScene(), this)
    }

    override fun showAd(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdShowCallback?
    ) {
        val config: KsVideoPlayConfig = KsVideoPlayConfig.Builder().build()
        // Before a successful load the ad is null and this call is skipped without any error or
        // report.
        fullScreenAd?.showFullScreenVideoAd(activity, config)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        notifyLoadError(errorCode, errorMessage)
    }

    override fun onFullScreenVideoAdLoad(adList: MutableList<KsFullScreenVideoAd>?) {
        // A null or empty result counts as a failed load and is reported with ApiError9003.
        if (adList.isNullOrEmpty()) {
            notifyLoadFailed(ApiError9003())
            return
        }
        // The break keeps only the first ad of the list.
        for (ad in adList) {
            fullScreenAd = ad
            fullScreenAd?.setFullScreenVideoAdInteractionListener(this)
            reportLoad(StringTable.decode("", ""))
            break
        }
    }

    override fun onFullScreenVideoResult(adList: MutableList<KsFullScreenVideoAd>?) {
    }


    override fun onVideoPlayStart() {
        // eCPM is scaled by 100 and a null eCPM becomes 0, so an eCPM of 12 is reported as "1200".
        reportShow(formatEcpm((fullScreenAd?.ecpm ?: 0) * 100))

    }

    override fun onSkippedVideo() {
    }

    override fun onVideoPlayError(errorCode: Int, extra: Int) {
    }

    override fun onVideoPlayEnd() {
    }

    override fun onPageDismiss() {
        reportClosed()
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((fullScreenAd?.ecpm ?: 0) * 100))

    }

}
