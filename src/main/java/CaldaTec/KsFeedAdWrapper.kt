/*
 * Loads one Ks feed ad, places its view in a host container, and reports its events. preload
 * requests the ad with a scene that configureScene limits to one ad. onFeedAdLoad keeps the first
 * ad, registers this object for interaction events and reports the load with eCPM times 100.
 * showAd moves the ad's view into parentView. The show, click and dislike callbacks then become
 * reportShow, reportClick and reportClosed.
 */
package CaldaTec

import android.app.Activity
import android.view.ViewGroup
import app.ads.AdInfo
import app.ads.AdLoadListener
import app.ads.AdShowCallback
import app.error.ApiError9003
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

class KsFeedAdWrapper(adInfo: AdInfo) : KsAdBase(adInfo), KsLoadManager.FeedAdListener,
    KsFeedAd.AdInteractionListener, AdLoadListener {
    private var feedAd: KsFeedAd? = null
    override fun preload() {
        super.preload()
        KsAdSDK.getLoadManager()?.loadConfigFeedAd(ksScene(), this)
    }

    override fun showAd(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: AdShowCallback?
    ) {
        Ce2eee991Ce.checkShowArgs("","",activity,"","",parentView)
        val view = feedAd?.getFeedView(activity)
        // A View can have only one parent, and adding an attached view throws
        // IllegalStateException. Detaching it first lets the same view be shown again in a new
        // container.
        if (view?.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        // Fills the container's width and takes only the height the ad view needs.
        parentView.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun configureScene(builder: KsScene.Builder): KsScene.Builder {
        // Asks for one ad, matching onFeedAdLoad, which keeps only the first.
        return builder
            .adNum(1)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        notifyLoadError(errorCode, errorMessage)
    }

    override fun onFeedAdLoad(adList: MutableList<KsFeedAd>?) {
        if (adList.isNullOrEmpty()) {
            notifyLoadFailed(ApiError9003())
            return
        }
        // The break keeps only the first ad; its eCPM of 12 would be reported as "1200".
        for (ad in adList) {
            feedAd = ad
            feedAd?.setAdInteractionListener(this)
            reportLoad(formatEcpm((feedAd?.ecpm ?: 0) * 100))
            break
        }
    }

    override fun onAdShow() {
        reportShow(formatEcpm((feedAd?.ecpm ?: 0) * 100))
    }

    override fun onAdClicked() {
        reportClick(formatEcpm((feedAd?.ecpm ?: 0) * 100))
    }

    /**
     * A dislike is reported as the ad being closed.
     */
    override fun onDislikeClicked() {
        reportClosed()
    }

    override fun onDownloadTipsDialogShow() {

    }

    override fun onDownloadTipsDialogDismiss() {

    }

}
