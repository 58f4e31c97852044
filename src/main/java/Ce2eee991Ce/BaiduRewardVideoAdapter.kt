/*
 * Adapts an SDK reward video ad to the app's reward contract. The SDK ad is created lazily with
 * this object as its listener, so preload only has to start loading, and showAd plays it without
 * using the activity or parent view. Listener callbacks become the base class's load, show, click,
 * close and failure reports, with the ecpm level scaled by 100. A reward verification from the SDK
 * is forwarded to the callback stored by setRewardVerifyCallback.
 */
package Ce2eee991Ce

import app.ads.AdRequestInfo
import app.ads.AdShowCallback
import app.ads.OnRewardVerifyCallback
import app.ads.RewardAdapterContract
import android.app.Activity
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.RewardVideoAd
import ad.cache.AppContextHolder
import strings.StringDecoder

internal class BaiduRewardVideoAdapter(adInfo: AdRequestInfo) : BaiduBaseAd(adInfo), RewardAdapterContract, RewardVideoAd.RewardVideoAdListener {

    /**
     * Passing this to the constructor ties every SDK callback to this adapter, so no separate
     * listener call is needed.
     */
    private val adDelegate: RewardVideoAd by lazy {
        RewardVideoAd(AppContextHolder.getContext(), adInfo.adId, this)
    }

    /**
     * Stays null until setRewardVerifyCallback is called; until then verifications are dropped.
     */
    private var rewardVerifyCallback: OnRewardVerifyCallback? = null

    override fun preload() {
        super.preload()
        adDelegate.load()
    }

    override fun playCompletion() {
    }

    override fun setRewardVerifyCallback(callback: OnRewardVerifyCallback) {
        rewardVerifyCallback = callback
    }

    override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        adDelegate.show()
    }

    override fun onAdClick() {
        val ecpmValue = if (adDelegate.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((adDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportClick(ecpmValue)
    }

    /**
     * The play fraction is not used, so every close is reported the same way.
     */
    override fun onAdClose(playScale: Float) {
        reportClosed()
    }

    /**
     * This SDK failure has no code, so -1 is reported along with the message.
     */
    override fun onAdFailed(p0: String?) {
        reportFailure(-1, p0)
    }

    override fun onAdLoaded() {
        // A null level becomes 0f, giving "0.0"; a level of "3" gives "300.0".
        val ecpmValue = ((adDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        reportLoad(ecpmValue)
    }

    override fun onAdShow() {
        // A null or empty level gives the decoded fallback text instead of a scaled number.
        val ecpmValue = if (adDelegate.ecpmLevel.isNullOrEmpty()) {
            StringDecoder.decode("", "")
        } else {
            ((adDelegate.ecpmLevel?.toFloat() ?: 0f) * 100).toString()
        }
        reportShow(ecpmValue)
    }

    override fun onAdSkip(playScale: Float) {
    }

    /**
     * The callback runs on every call, whatever the value of p0.
     */
    override fun onRewardVerify(p0: Boolean) {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onVideoDownloadSuccess() {
    }
}
