/*
 * Wraps a Tencent GDT reward video ad as an ad source behind GdtAdBase. The SDK object is created
 * with the app context and with this class as its listener. preload loads the ad and showAd shows
 * it on the activity. The load, show, click, close and error callbacks become base-class reports.
 * A reward from the SDK is passed to the callback given through setRewardVerifyCallback, but only
 * if one was set.
 */
package ad.adapter

import ad.cache.AppContextHolder
import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifyAd
import app.strings.StringTable
import com.b.w.core.detail.GatherEntry
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import android.app.Activity
import android.view.ViewGroup

class RewardVideoAd2(adInfo: AdInfo) : GdtAdBase(adInfo),
    RewardVerifyAd, RewardVideoADListener {
    private var rewardVerifyCallback: OnRewardVerifyCallback? = null
    /**
     * Its null initializer runs before the init block at the end of the class, because Kotlin runs
     * initializers in declaration order. Moving that init block above this line would let the
     * initializer erase the created ad.
     */
    private var rewardVideoAd: RewardVideoAD? = null
    override fun preload() {
        super.preload()
        rewardVideoAd?.loadAD()
    }

    override fun setRewardVerifyCallback(reward: OnRewardVerifyCallback) {
        rewardVerifyCallback = reward
    }

    override fun showAd(activity: Activity,parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
        rewardVideoAd?.showAD(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onADLoad() {
        reportSuccess(StringTable.decode("", ""), GatherEntry.gather(rewardVideoAd))
    }

    override fun onVideoCached() {}
    override fun onADShow() {
        if (rewardVideoAd != null) {
            reportShow()
        }
    }

    override fun onADExpose() {}
    override fun onReward(map: Map<String, Any>) {
        // The reward map is ignored, and nothing is notified if no callback was set.
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onADClick() {
        if (rewardVideoAd != null) {
            reportClick()
        }
    }

    override fun onVideoComplete() {}
    override fun onADClose() {
        reportClosed()
    }

    override fun onError(adError: AdError?) {
        notifyAdError(adError?.errorCode, adError?.errorMsg)
    }

    init {
        rewardVideoAd = RewardVideoAD(AppContextHolder.getContext(), adInfo.positionId, this)
    }
}
