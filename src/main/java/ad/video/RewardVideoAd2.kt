/*
 * Loads and shows a rewarded video ad through the TTAdNative SDK, with this object serving as both
 * the load listener and the interaction listener. The ad is stored in rewardVideoAd only once the
 * SDK reports it cached, and is then passed to BaseAd through onAdLoaded. showAd attaches this
 * object for interaction events before playback. Show and click events report the mediated sdk,
 * slot and scaled price, while playback errors are reported as render failures with ApiError9002.
 * A caller registers through setRewardVerifyCallback to learn when the SDK delivers a valid
 * reward.
 */
package ad.video

import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifyTarget

import app.diagnostics.DiagnosticsHub

import app.error.ApiError9002

import app.log.LogUtil

import app.strings.StringTable

import ad.cache.toDoubleOrZero

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

import com.b.w.core.detail.GatherEntry
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot

import java.text.DecimalFormat

class RewardVideoAd2(adInfo: AdInfo) : BaseAd(adInfo), TTAdNative.RewardVideoAdListener,
    TTRewardVideoAd.RewardAdInteractionListener, RewardVerifyTarget {


    @JvmField
    var rewardVideoAd: TTRewardVideoAd? = null



    override fun loadAd() {
        ttAdNative().loadRewardVideoAd(buildAdSlot(), this)
    }

    /**
     * Left empty, since only the cached callback stores the ad.
     */
    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {

    }

    @Deprecated("Deprecated in Java")
    override fun onRewardVideoCached() {
    }

    override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {
        rewardVideoAd = ttRewardVideoAd
        // gather receives the field that was just assigned, so it gets the same object as
        // ttRewardVideoAd.
        onAdLoaded(GatherEntry.gatherTTValue(ttRewardVideoAd), GatherEntry.gather(rewardVideoAd))
    }

    /**
     * This is the same unmuted slot at 0.7 volume with bid notification that the full-screen ad
     * uses, keyed by adInfo.posId.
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
        // Without this listener, the show, reward and close events would never reach this object.
        rewardVideoAd?.setRewardAdInteractionListener(this@RewardVideoAd2)
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun onAdShow() {
        rewardVideoAd?.let { ttad ->
            LogUtil.withTag(StringTable.decode("", "")).log(StringTable.decode("", "") + GatherEntry.gather(rewardVideoAd))
            val id = sdkTypeOf(ttad.mediationManager.showEcpm.sdkName)
            val slotId = ttad.mediationManager?.showEcpm?.slotId
            // An eCPM of 2.0 is formatted as 200.0 scaled; a missing eCPM falls back to 0.0.
            val df = DecimalFormat(StringTable.decode("", ""))
            val ecpm: Double = ttad.mediationManager?.showEcpm?.ecpm?.toDoubleOrZero() ?: 0.0
            val price: String = df.format(ecpm * 100)
            reportShow(id, slotId, price)
        }
        onAdShowFailed(rewardVideoAd?.mediationManager?.showEcpm)
    }

    override fun onAdVideoBarClick() {
        rewardVideoAd?.let { ttad ->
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

    override fun onVideoComplete() {

    }

    /**
     * Playback failures are reported as render failures with ApiError9002, separately from load
     * errors.
     */
    override fun onVideoError() {
        reportRenderFailure(ApiError9002())
    }

    /**
     * The deprecated reward callback is ignored; rewards are handled only in onRewardArrived.
     */
    @Deprecated("Deprecated in Java")
    override fun onRewardVerify(
        verified: Boolean,
        amount: Int,
        name: String?,
        code: Int,
        message: String?
    ) {
    }

    /**
     * An invalid reward is dropped without any notice, and if no callback has been registered, a
     * valid one is dropped as well.
     */
    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        if (isRewardValid) {
            rewardVerifyCallback?.onRewardVerified()
        }
    }

    override fun onSkippedVideo() {
    }

    /**
     * The base cleanup runs first; then the mediation manager is released and the field is
     * cleared, so the show and click handlers skip.
     */
    override fun destroy() {
        super.destroy()
        rewardVideoAd?.mediationManager?.destroy()
        rewardVideoAd = null
    }

    override fun onError(code: Int, message: String) {
        onLoadError(code, message)
    }

    /**
     * The callback must be set before the reward arrives, or the reward notification is lost.
     */
    @JvmField
    var rewardVerifyCallback: OnRewardVerifyCallback? = null
    override fun setRewardVerifyCallback(callback: OnRewardVerifyCallback) {
        rewardVerifyCallback = callback
    }

}
