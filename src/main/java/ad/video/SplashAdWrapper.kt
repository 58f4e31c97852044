/*
 * Wraps a mediated splash ad around one held CSJSplashAd. loadAd builds a slot from AdInfo and
 * requests a splash, with this object as the load listener. The first successful load is stored in
 * splashAd and reported; a later success replaces it and keeps the old view in splashView. showAd
 * attaches the SDK's view to the caller's container and registers this object as the show
 * listener, so click, show and close events report through the base class. destroy releases the
 * mediation manager and clears the held ad.
 */
package ad.video

import ad.cache.AppContextHolder
import ad.cache.toDoubleOrZero
import logging.Logger
import app.ads.AdInfo
import app.ads.AdRenderable
import app.ads.AdShowCallback
import app.strings.StringTable

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import java.text.DecimalFormat

class SplashAdWrapper(adInfo: AdInfo) : BaseAdWrapper(adInfo), AdRenderable, TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {
    @JvmField
    var splashAd: CSJSplashAd? = null
    /**
     * Holds the previous ad's view after a repeat load succeeds, so showAd can detach it from its
     * parent before attaching the new ad's view.
     */
    @JvmField
    var splashView: View? = null

    override fun showAd(activity: Activity, parentView: ViewGroup, showCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
        splashAd?.setSplashAdListener(this)
        (splashView?.parent as ViewGroup?)?.removeView(splashView)
        val tempSplashView = splashAd?.splashView
        val newParent = splashAd?.splashView?.parent
        // The view is moved only when it is not already in parentView; an Android View can have
        // one parent, so it is first removed from any other ViewGroup, or addView would throw.
        if (newParent != parentView && tempSplashView != null) {
            if (newParent is ViewGroup) {
                newParent.removeView(tempSplashView)
            }
            parentView.addView(tempSplashView)
        }
    }

    override fun buildAdSlot(): AdSlot {
        var width = adInfo.adWidth
        var height = adInfo.adHeight
        // A zero size falls back to the screen size, e.g. adWidth 0 with adHeight 640 requests
        // screen width by 640.
        if (width == 0) {
            width = AppContextHolder.getScreenWidth()
        }
        if (height == 0) {
            height = AppContextHolder.getScreenHeight()
        }
        return AdSlot.Builder()
                .setCodeId(adInfo.posId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(MediationAdSlot.Builder().build())
                .build()
    }

    override fun loadAd() {
        ttAdNative().loadSplashAd(buildAdSlot(), this, 30000)
    }

    override fun destroy() {
        super.destroy()
        // Clearing splashAd means a later load callback takes the first-load branch and is
        // reported again.
        splashAd?.mediationManager?.destroy()
        splashAd = null
    }

    /**
     * 广告点击上报
     */
    override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
        splashAd?.let { ad ->
            val name = ad.mediationManager.showEcpm.sdkName
            val id = sdkTypeOf(name)
            val slotId = ad.mediationManager?.showEcpm?.slotId
            val format = DecimalFormat(StringTable.lookup("", ""))
            val e = ad.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0
            // A null eCPM becomes 0.0, and the value is multiplied by 100 before formatting, so
            // 1.5 is formatted as 150.
            val ecpm = format.format(e * 100)
            reportClick(id, slotId, ecpm)
        }
        // Each click requests another ad; because splashAd is still set, its success lands in the
        // replacement branch of onSplashLoadSuccess.
        loadAd()
    }

    override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, reason: Int) {
        reportClosed()
    }

    /**
     * 广告展示上报
     */
    override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
        splashAd?.let { ad ->
            val name = ad.mediationManager.showEcpm.sdkName
            val id = sdkTypeOf(name)
            val slotId = ad.mediationManager?.showEcpm?.slotId
            val format = DecimalFormat(StringTable.lookup("", ""))
            val e = ad.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0
            val ecpm = format.format(e * 100)
            reportShow(id, slotId, ecpm)
        }

        onAdShowFailed(csjSplashAd?.mediationManager?.showEcpm)
    }

    override fun onSplashLoadFail(csjAdError: CSJAdError) {
        // A failure is reported only while no ad is held, so a failed reload leaves a loaded ad's
        // state unreported.
        if (splashAd == null)
            reportLoadFailed(csjAdError.code, csjAdError.msg)
    }

    /**
     * 广告加载成功上报
     */
    override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
        if (splashAd == null) {
            splashAd = csjSplashAd
            val adNetworkName = GatherEntry.gatherTTValue(csjSplashAd)
            val gather = GatherEntry.gather(csjSplashAd)
            reportLoadSuccess(adNetworkName, gather)
        } else {
            //开屏广告二次缓存回调
            splashView = splashAd?.splashView
            // The old ad's mediation manager is released before the new ad replaces it, and the
            // replacement is not reported as a load success.
            splashAd?.mediationManager?.destroy()
            splashAd = csjSplashAd
        }
    }

    override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError) {
        // A render failure is reported through the load-failure path, whether or not an ad is
        // already held.
        reportLoadFailed(csjAdError.code, csjAdError.msg)
    }

    override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
        Logger.instance.withTag(StringTable.lookup("", "")).log("$this${StringTable.lookup("", "")}")
    }

}
