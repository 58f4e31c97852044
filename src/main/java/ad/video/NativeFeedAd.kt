/*
 * Loads one feed ad through the TTAdNative feed API and places its view into a host container when
 * shown. loadAd builds a mediation AdSlot and passes this instance as the listener, so results
 * come back through onFeedAdLoad or onError. For express ads, a render listener forwards render,
 * click and show events to the base-class reporting methods, reading eCPM data from the ad's
 * mediation manager. onFeedAdLoad fills feedAd, gatherData and ttValueData, and those callbacks
 * read them; destroy releases the ad.
 */
package ad.video

import ad.cache.AppContextHolder
import ad.cache.toDoubleOrZero
import app.ads.AdInfo
import app.ads.AdLoadListener
import app.ads.AdShowCallback
import app.error.ApiError9003
import strings.StringTable
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.b.w.core.detail.GatherEntry
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import java.text.DecimalFormat

/**
 * The class is its own feed listener and dislike callback, so load results and dislike choices
 * both arrive on this instance.
 */
class NativeFeedAd(adInfo: AdInfo) : BaseAd(adInfo), AdLoadListener,
    TTAdNative.FeedAdListener,
    TTAdDislike.DislikeInteractionCallback {

    /**
     * Assigned in onFeedAdLoad and cleared by destroy, so later callbacks read null after
     * teardown.
     */
    var feedAd: TTFeedAd? = null
    /**
     * Filled from GatherEntry for the stored ad and handed to reportRenderSuccess together with
     * gatherData.
     */
    var ttValueData: Map<*, *>? = null
    var gatherData: Map<*, *>? = null

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
        val view = feedAd?.adView
        // A View can have only one parent, and adding one that is still attached throws, so it is
        // detached first.
        if (view?.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        parentView.addView(view)
    }


    override fun buildAdSlot(): AdSlot {
        
        // Only the width is given, converted from px to dp, with height 0f; the mediation slot
        // sets volume 0.7 and bid notify, plus extra objects keyed by decoded strings.
        val adSlot = AdSlot.Builder()
            .setCodeId(adInfo.posId)
            .setExpressViewAcceptedSize(AppContextHolder.pxToDp(adInfo.adWidth.toFloat()), 0f)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .setExtraObject(StringTable.decode("", ""), VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build())
                    .setExtraObject(StringTable.decode("", ""), RequestParameters.Builder()
                        .downloadAppConfirmPolicy(2)
                        .build())
                    .setExtraObject(StringTable.decode("", ""), true)
                    .setExtraObject(StringTable.decode("", ""), 1000)
                    .setExtraObject(StringTable.decode("", ""), 2000)
                    .setExtraObject(StringTable.decode("", ""), DownAPPConfirmPolicy.NOConfirm)
                    .build()
            )
            .build()

        return adSlot
    }

    override fun loadAd() {
        // Passing this makes onFeedAdLoad or onError the next step.
        ttAdNative().loadFeedAd(buildAdSlot(), this)
    }

    override fun destroy() {
        // Base cleanup runs first, then the ad is destroyed and dropped.
        super.destroy()
        feedAd?.destroy()
        feedAd = null
    }

    override fun onError(code: Int, message: String) {
        onLoadError(code, message)
    }

    override fun onFeedAdLoad(p0: List<TTFeedAd>?) {
        // A null or empty batch is reported as ApiError9003 before any field is touched.
        if (p0.isNullOrEmpty()) {
            notifyLoadFailed(ApiError9003())
            return
        }
        // The activity comes from the configured provider and may be null.
        p0[0].setDislikeCallback(AppContextHolder.getConfigOrDefault().activityProvider?.getCurrentActivity(), this)

        // Only the first ad of the batch is used.
        for (tag in p0) {
            gatherData = GatherEntry.gather(tag)
            ttValueData = GatherEntry.gatherTTValue(tag)
            feedAd = tag
            var express = false
            // express is true only when the mediation manager reports isExpress. Non-express ads
            // get no render listener and no render call.
            if (feedAd != null && feedAd!!.mediationManager?.isExpress == true) {
                express = true
            }
            if (express) {
                tag.setExpressRenderListener(object : MediationExpressRenderListener {

                    override fun onRenderSuccess(
                        view: View?,
                        width: Float,
                        height: Float,
                        type: Boolean,
                    ) {
                        reportRenderSuccess(ttValueData, gatherData)
                    }

                    override fun onRenderFail(
                        view: View?,
                        msg: String?,
                        code: Int,
                    ) {
                        onLoadError(code, msg)

                    }

                    override fun onAdClick() {
                        val ad = feedAd
                        if (ad != null) {
                            val manager = ad.mediationManager
                            // The eCPM string becomes a double (zero on fallback) and is
                            // multiplied by 100 before formatting, so "1.5" becomes 150.0.
                            reportClick(sdkTypeOf(manager.showEcpm.sdkName), manager?.showEcpm?.slotId, DecimalFormat(StringTable.decode("", "")).format((manager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100))
                        }
                    }

                    override fun onAdShow() {
                        val ad = feedAd
                        if (ad != null) {
                            val manager = ad.mediationManager
                            reportShow(sdkTypeOf(manager.showEcpm.sdkName), manager?.showEcpm?.slotId, DecimalFormat(StringTable.decode("", "")).format((manager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0) * 100))
                        }
                        // This runs even when feedAd is null, in which case it receives null.
                        onEcpmShown(feedAd?.mediationManager?.showEcpm)


                    }
                })
                // render is called after the listener is attached so that render results reach it.
                tag.render()
            }
            return
        }

    }


    /**
     * Every dislike selection is reported as a close, whatever its arguments.
     */
    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        reportClosed()
    }

    /**
     * Cancelling the dislike dialog has no effect.
     */
    override fun onCancel() {

    }

    override fun onShow() {
    }
}
