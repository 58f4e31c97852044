/*
 * Adapts an AnyThink rewarded video ad to the app's RewardAd contract. The constructor builds one
 * SDK ad with a JSON local extra, and preload attaches the base status listener and loads it. SDK
 * callbacks go to BaseAdAdapter's reporting methods or to the reward callback. After destroy
 * clears the ad, load, show and status lookups quietly do nothing.
 */
package ads.anythink.bridge

import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.OnRewardVerifyCallback
import app.ads.RewardAd
import ad.cache.AppContextHolder
import app.strings.StringTable

import android.app.Activity
import android.view.ViewGroup

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.b.w.core.detail.GatherEntry

import org.json.JSONObject

class RewardVideoAdapter(adInfo: AdInfo) : BaseAdAdapter(adInfo), ATRewardVideoListener, RewardAd {

    /**
     * Built on first access, which happens in init; it holds the package name, the unit id under
     * two decoded keys, and the channel.
     */
    private val infoJson by lazy {
        JSONObject().apply {
            put(
                StringTable.decode("", ""),
                AppContextHolder.getContext().packageName
            )
            put(StringTable.decode("", ""), adInfo.unitId)
            put(StringTable.decode("", ""), adInfo.unitId)
            put(
                StringTable.decode("", ""),
                AppContextHolder.getConfigOrDefault().channel
            )
        }
    }

    // Handed to the AnyThink SDK as local extra when the ad is created
    private val localExtra by lazy {
        // The JSON object is flattened to one string under a single decoded key.
        mutableMapOf<String, Any>(StringTable.decode("", "") to infoJson.toString())
    }

    private var rewardVideoAd: ATRewardVideoAd? = null
    private var rewardVerifyCallback: OnRewardVerifyCallback? = null

    init {
        val config = AppContextHolder.getConfigOrDefault()
        // Uses the application context when no current activity is available.
        val activity = config.defaultConfig?.getCurrentActivity() ?: AppContextHolder.getContext()
        rewardVideoAd = ATRewardVideoAd(activity, adInfo.unitId).apply {
            setAdListener(this@RewardVideoAdapter)
            setLocalExtra(localExtra)
        }
    }

    override fun preload() {
        super.preload()
        rewardVideoAd?.setAdSourceStatusListener(statusListener)
        rewardVideoAd?.load()
    }

    override fun setRewardVerifyCallback(callback: OnRewardVerifyCallback) {
        rewardVerifyCallback = callback
    }

    override fun getEcpm(): Int {
        // Uses the top-ranked ad from checkAdStatus; with no loaded ad, or after destroy, the info
        // is null and computeEcpmValue decides the result.
        return computeEcpmValue(rewardVideoAd?.checkAdStatus()?.atTopAdInfo).toInt()
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        // Only the activity reaches the SDK; parentView and the show callback are not used here.
        rewardVideoAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onRewardedVideoAdLoaded() {
        onAdContentLoaded(
            rewardVideoAd?.checkAdStatus()?.atTopAdInfo,
            GatherEntry.gather(rewardVideoAd),
            GatherEntry.getRequestId(rewardVideoAd)
        )
    }

    override fun onRewardedVideoAdFailed(adError: AdError) {
        // Error codes that are not numeric become 0: "4001" gives 4001, while "abc" gives 0.
        notifyLoadFailed(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onRewardedVideoAdPlayStart(atAdInfo: ATAdInfo) {
        // Playback start is reported through reportLoaded and a click through reportFilled. The
        // SDK's loaded callback goes to onAdContentLoaded instead.
        reportLoaded(atAdInfo, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {}

    override fun onRewardedVideoAdPlayFailed(adError: AdError, atAdInfo: ATAdInfo) {
        notifyPlayFailed(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
        reportClosed()
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
        reportFilled(atAdInfo, GatherEntry.getRequestId(rewardVideoAd))
    }

    override fun onReward(atAdInfo: ATAdInfo) {
        // The reward is forwarded only if setRewardVerifyCallback ran before the SDK fires
        // onReward.
        rewardVerifyCallback?.onRewardVerified()
    }
}
