/*
 * Loads a single express banner ad through TTAdNative, renders it and places its view into a
 * container supplied by the caller. loadAd sends the slot from buildAdSlot with this object as the
 * listener. onNativeExpressAdLoad keeps the first ad, records its gather maps, registers itself
 * for interaction events and starts rendering. Render, click, show, error and dislike events then
 * arrive back on this same object and are passed to the BaseAd reporting methods. showAd depends
 * on expressAd having been set by an earlier successful load.
 */
package ad.video

import ad.cache.AppContextHolder
import ad.cache.toDoubleOrZero
import app.ads.AdHost
import app.ads.AdShowCallback
import app.ads.AdSize
import app.error.ApiError9003
import app.strings.StringTable
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import java.text.DecimalFormat

class BannerExpressAd(adInfo: AdSize) : BaseAd(adInfo), AdHost, TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {
    @JvmField
    var expressAd: TTNativeExpressAd? = null
    /**
     * Filled from the loaded ad in onNativeExpressAdLoad and later passed, together with
     * gatherTtValue, to reportRenderSuccess.
     */
    @JvmField
    var gatherInfo: Map<*, *>? = null
    @JvmField
    var gatherTtValue: Map<*, *>? = null

    override fun onAdClicked(view: View, type: Int) {
        expressAd?.let {
            // The ecpm is multiplied by 100 before formatting, so an ecpm of 1.5 becomes 150.0. A
            // missing ecpm falls back to 0.0.
            reportClicked(sdkTypeOf(it.mediationManager.showEcpm.sdkName), it.mediationManager?.showEcpm?.slotId, DecimalFormat(StringTable.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100))
        }
    }

    override fun onAdShow(view: View, type: Int) {
        expressAd?.let {
            reportShown(sdkTypeOf(it.mediationManager.showEcpm.sdkName), it.mediationManager?.showEcpm?.slotId, DecimalFormat(StringTable.decode("", "")).format((it.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100))
        }
        onAdShowFailed(expressAd?.mediationManager?.showEcpm)
    }

    override fun onError(code: Int, message: String) {
        handleError(code, message)
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
        val expressView = expressAd?.expressAdView
        // Detach the view from a previous container before adding it again
        if (expressView?.parent != null) {
            (expressView.parent as ViewGroup).removeView(expressView)
        }
        // Binding the dislike callback to this activity makes a dislike choice arrive in
        // onSelected.
        expressAd?.setDislikeCallback(activity, this)

        parentView.addView(expressView)
    }

    override fun onNativeExpressAdLoad(p0: MutableList<TTNativeExpressAd>?) {
        // A null or empty result list is treated as a load failure.
        if (p0.isNullOrEmpty()) {
            notifyLoadFailed(ApiError9003())
            return
        }
        // Only the first returned ad is kept
        p0.first().let {
            gatherInfo = GatherEntry.gather(it)
            gatherTtValue = GatherEntry.gatherTTValue(it)
            expressAd = it
            it.setExpressInteractionListener(this)
            // The render outcome comes back through onRenderSuccess or onRenderFail, because this
            // object is the registered listener.
            it.render()
        }
    }

    override fun onRenderSuccess(view: View, p1: Float, p2: Float) {
        reportRenderSuccess(gatherTtValue, gatherInfo)
    }

    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
        // A render failure uses the same error path as a load error, with p2 as the code and p1 as
        // the message.
        handleError(p2, p1)
    }


    override fun onCancel() {
    }

    /**
     * Picking a dislike option counts as the user closing the ad. Cancelling the dialog does
     * nothing.
     */
    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        reportClosed()
    }

    override fun onShow() {
    }

    override fun buildAdSlot(): AdSlot {
        return AdSlot.Builder()
            .setCodeId(adInfo.posId)
            .setExpressViewAcceptedSize(AppContextHolder.pxToDp(adInfo.adWidth.toFloat()), 0f)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(StringTable.decode("", ""), VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                    .setExtraObject(StringTable.decode("", ""), RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                    .setExtraObject(StringTable.decode("", ""), true)
                    .setExtraObject(StringTable.decode("", ""), 1000)
                    .setExtraObject(StringTable.decode("", ""), 2000)
                    .setExtraObject(StringTable.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
                    .build()
            )
            .build()
    }

    override fun loadAd() {
        // Results come back to onNativeExpressAdLoad on success or to onError on failure.
        ttAdNative().loadBannerExpressAd(buildAdSlot(), this)
    }

    override fun destroy() {
        super.destroy()
        expressAd?.destroy()
        // Once this is cleared, the expressAd?.let callbacks and showAd no longer reach the
        // destroyed ad.
        expressAd = null
    }
}
