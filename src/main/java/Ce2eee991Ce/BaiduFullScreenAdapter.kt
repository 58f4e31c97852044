/*
 * Wraps the SDK full screen video ad for the app's ad framework. preload starts an SDK load, and
 * the SDK delivers its listener callbacks to this object, which turns them into framework reports.
 * Load, show and click report the ecpm times 100 as the price, and showAd hands display over to
 * the SDK.
 */
package Ce2eee991Ce

import ad.cache.AppContextHolder
import app.ads.AdPolicy
import app.ads.AdShowCallback
import app.ads.AdSlot
import strings.StringTable
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.FullScreenVideoAd

class BaiduFullScreenAdapter(adInfo: AdSlot) : BaiduBaseAd(adInfo), adformat.FullScreenAdFlyweight,
    AdPolicy ,
    FullScreenVideoAd.FullScreenVideoAdListener {
    /**
     * Built once on first use, with the app context, the slot's placement id and this adapter as
     * listener.
     */
    private val fullScreenAd = lazy {
        FullScreenVideoAd(
            AppContextHolder.getContext(),
            adInfo.placementId,this
        )
    }

    override fun preload() {
        super.preload()
        resolveFullScreenAd().load()
    }

    override fun onAdFailed(arg0: String?) {
        notifyFailed(-1,arg0)
    }

    override fun onAdLoaded() {
        // A null ecpm reports 0.0, and "12.5" becomes 1250.0.
        reportLoaded(((resolveFullScreenAd().ecpmLevel?.toFloat() ?: 0f) * 100).toString())
    }

    override fun onAdShow() {
        val ecpm = resolveFullScreenAd().ecpmLevel
        var price: String? = ""
        if (ecpm.isNullOrEmpty()) {
            // Without an ecpm, the price comes from the string table instead.
            price = StringTable.lookup("", "")
        } else {
            price = ((resolveFullScreenAd().ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportShow(price)
    }

    override fun onAdClick() {
        val ecpm = resolveFullScreenAd().ecpmLevel
        var price: String? = ""
        if (ecpm.isNullOrEmpty()) {
            price = StringTable.lookup("", "")
        } else {
            price = ((resolveFullScreenAd().ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportClick(price)
    }

    override fun onAdClose(p0: Float) {
        reportClosed()
    }

    override fun onVideoDownloadSuccess() {

    }

    override fun onVideoDownloadFailed() {

    }


    override fun playCompletion() {

    }

    override fun onAdSkip(p0: Float) {

    }

    /**
     * The activity, container and callback are unused, because the SDK displays the ad itself.
     */
    override fun showAd(activity: Activity, container: ViewGroup, adShowCallback: AdShowCallback?) {
        resolveFullScreenAd().show()
    }

    private fun resolveFullScreenAd() = fullScreenAd.value

}
