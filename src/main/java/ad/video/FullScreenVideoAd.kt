/*
 * Loads and shows a full-screen video ad through the TTAdNative SDK, with this one object acting
 * as both the load listener and the interaction listener. loadAd sends the slot from buildAdSlot.
 * When the SDK reports the video cached, the ad is kept in fullScreenVideoAd and handed to BaseAd
 * through onAdLoaded. showAd then registers for interaction events and shows the ad, and the show,
 * click and close events are reported back through BaseAd. destroy releases the mediation manager
 * and clears the field.
 */
package ad.video

import app.ads.AdInfo
import app.ads.AdPolicy
import app.ads.AdShowCallback

import app.diagnostics.DiagnosticsHub

import app.strings.StringTable

import ad.cache.toDoubleOrZero

import android.app.Activity
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat

class FullScreenVideoAd(adInfo: AdInfo) : BaseAd(adInfo), AdPolicy, adformat.FullScreenAdFlyweight, TTAdNative.FullScreenVideoAdListener,
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    @JvmField
    var fullScreenVideoAd: TTFullScreenVideoAd? = null


    override fun loadAd() {
        ttAdNative().loadFullScreenVideoAd(buildAdSlot(), this)
    }


    /**
     * Left empty because the ad is stored only once it is cached, so calling showAd before then
     * does nothing.
     */
    override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd) {

    }

    @Deprecated("Deprecated in Java")
    override fun onFullScreenVideoCached() {

    }

    /**
     * The field is set before onAdLoaded, so a show started from that notification already finds
     * the ad.
     */
    override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd) {
        fullScreenVideoAd = ttFullScreenVideoAd
        onAdLoaded(GatherEntry.gatherTTValue(ttFullScreenVideoAd), GatherEntry.gather(ttFullScreenVideoAd))
    }


    /**
     * Builds an unmuted slot at 0.7 volume with bid notification on, keyed by adInfo.posId.
     */
    override fun buildAdSlot(): AdSlot {
        val MediationAdSlot = MediationAdSlot.Builder()
            .setMuted(false)
            .setVolume(0.7f)
            .setBidNotify(true)
            .build()
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adInfo.posId)
            .setOrientation(1)
            .setMediationAdSlot(MediationAdSlot)
            .build()
        return adSlot
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, showCallback: AdShowCallback?) {
        DiagnosticsHub.abtestFired(
            "",
            "", activity, "",
            "", parentView
        )
        // The listener is attached before showing so that the show, click and close events reach
        // this object; both calls are skipped when nothing is cached.
        fullScreenVideoAd?.setFullScreenVideoAdInteractionListener(this@FullScreenVideoAd)
        fullScreenVideoAd?.showFullScreenVideoAd(activity)
    }

    override fun onAdShow() {
        fullScreenVideoAd?.let { ttad ->
            val id = sdkTypeOf(ttad.mediationManager.showEcpm.sdkName)
            val slotId = ttad.mediationManager?.showEcpm?.slotId
            // The price is the eCPM times 100, formatted with the decoded pattern; for example, an
            // eCPM of 1.5 becomes 150.0 before formatting, and a missing eCPM gives 0.0.
            val df = DecimalFormat(StringTable.decode("", ""))
            val ecpm: Double = ttad.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0
            val price: String = df.format(ecpm * 100)
            reportShow(id, slotId, price)
        }
        onAdShowFailed(fullScreenVideoAd?.mediationManager?.showEcpm)
    }

    /**
     * Clicks use the same sdk, slot and price values as shows, but are sent through reportClick.
     */
    override fun onAdVideoBarClick() {
        fullScreenVideoAd?.let { ttad ->
            val id = sdkTypeOf(ttad.mediationManager.showEcpm.sdkName)
            val slotId = ttad.mediationManager?.showEcpm?.slotId
            val df = DecimalFormat(StringTable.decode("", ""))
            val ecpm: Double = ttad.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0
            val price: String = df.format(ecpm * 100)
            reportClick(id, slotId, price)
        }
    }

    override fun onAdClose() {
        reportClosed()
    }

    override fun onSkippedVideo() {

    }

    override fun onVideoComplete() {

    }


    /**
     * After the field is cleared, the show and click handlers find no ad and report nothing.
     */
    override fun destroy() {
        super.destroy()
        fullScreenVideoAd?.mediationManager?.destroy()
        fullScreenVideoAd = null
    }

    /**
     * Load failures from the SDK go straight to BaseAd's load-error handling.
     */
    override fun onError(code: Int, message: String) {
        onLoadError(code, message)
    }
}
