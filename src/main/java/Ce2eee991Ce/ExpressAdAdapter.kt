/*
 * Loads a Baidu express ad through the native manager and places its rendered view into the
 * caller's container. preload requests ads, and onNativeLoad keeps the first response, reports its
 * price, attaches this object as interaction listener and renders it. showAd reads the stored
 * response, so it must come after that load. Exposure and click report the ecpm times 100 as the
 * price.
 */
package Ce2eee991Ce

import ad.cache.AppContextHolder
import app.ads.AdLoadListener
import app.ads.AdShowCallback
import app.ads.AdSlot
import app.error.ApiError9003 as NoAdError
import strings.StringTable
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters

class ExpressAdAdapter(adInfo: AdSlot) : BaiduBaseAd(adInfo),AdLoadListener,
    BaiduNativeManager.ExpressAdListener, ExpressResponse.ExpressInteractionListener {
    /**
     * Set only by onNativeLoad, and null until a load succeeds.
     */
    private var expressResponse: ExpressResponse? = null

    private val nativeManager = lazy {
        BaiduNativeManager(
            AppContextHolder.getContext(),
            adInfo.placementId
        )
    }


    override fun preload() {
        super.preload()
        val adRequest = RequestParameters.Builder().downloadAppConfirmPolicy(2).build()
        // Results arrive on this adapter through onNativeLoad, onNoAd or onNativeFail.
        resolveNativeManager().loadExpressAd(adRequest,this)
    }

    override fun showAd(activity: Activity, container: ViewGroup, adShowCallback: AdShowCallback?) {
        checkShowArgs(
            "",
            "",
            activity,
            "",
            "",
            container
        )
        val expressAdView = expressResponse?.expressAdView
        // A view may have only one parent, so a view shown before is detached first, because
        // adding it while still attached throws.
        if (expressAdView?.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }

        // Fills the container's width, and the height follows the rendered ad.
        container.addView(expressAdView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onAdClick() {
        val ecpm = expressResponse?.ecpmLevel
        // Falls back to a string-table price when no ecpm is known, and "3" gives 300.0.
        val price: String? = if (ecpm.isNullOrEmpty()) {
            StringTable.lookup("", "")
        } else {
            ((expressResponse?.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportClick(price)
    }

    override fun onAdExposed() {
        val ecpm = expressResponse?.ecpmLevel
        val price: String? = if (ecpm.isNullOrEmpty()) {
            StringTable.lookup("", "")
        } else {
            ((expressResponse?.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportShow(price)
    }

    override fun onAdUnionClick() {

    }

    override fun onAdRenderFail(p0: View?, p1: String?, p2: Int) {
        // Render failure goes to the framework with the SDK's code and message.
        notifyRenderFailed(p2,p1)
    }

    override fun onAdRenderSuccess(p0: View?, p1: Float, p2: Float) {

    }

    override fun onLpClosed() {

    }

    override fun onNativeFail(p0: Int, p1: String?, p2: ExpressResponse?) {
        notifyFailed(p0,p1)
    }

    override fun onNativeLoad(p0: MutableList<ExpressResponse>?) {
        // A null or empty list is treated like onNoAd.
        if (p0.isNullOrEmpty()){
            notifyLoadFailed(NoAdError())
        }else{
            expressResponse = p0.first()
            // Loaded is reported before rendering, so a later render failure follows a successful
            // load report.
            reportLoaded(((expressResponse?.ecpmLevel?.toFloat() ?: 0f) * 100).toString())
            expressResponse!!.setInteractionListener(this)
            expressResponse!!.render()
        }
    }

    override fun onNoAd(p0: Int, p1: String?, p2: ExpressResponse?) {
        notifyLoadFailed(NoAdError())
    }

    override fun onVideoDownloadFailed() {

    }

    override fun onVideoDownloadSuccess() {

    }

    private fun resolveNativeManager() = nativeManager.value
}
