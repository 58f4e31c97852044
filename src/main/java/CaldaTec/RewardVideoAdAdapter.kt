/*
 * Loads one reward video ad through KsAdSDK, plays it, and forwards reward verification along with
 * show, click and close events to the ad framework. preload requests an ad, and the SDK answers
 * through onRewardVideoAdLoad or onError on this object. The same object is the interaction
 * listener during playback. Reward verification reaches the caller only through verifyCallback, so
 * setRewardVerifyCallback has to be called before playback. Reported ecpm values are the SDK ecpm
 * multiplied by 100.
 */
package CaldaTec

import android.app.Activity
import android.view.ViewGroup
import app.ads.AdBase
import app.ads.AdInfo
import app.ads.AdShowCallback
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVideoAdCallback
import app.error.ApiError9003
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsVideoPlayConfig

/**
 * 激励视频适配器
 */
class RewardVideoAdAdapter(data: AdInfo) : AdAdapterBase(data),
    KsLoadManager.RewardVideoAdListener,
    KsRewardVideoAd.RewardAdInteractionListener,
    RewardVideoAdCallback {

    // 激励视频广告对象
    var rewardVideoAd: KsRewardVideoAd? = null
    /**
     * Set by setRewardVerifyCallback; if it is still null when the SDK verifies a reward, no one
     * is told of the reward.
     */
    var verifyCallback: OnRewardVerifyCallback? = null

    override fun preload() {
        super.preload()
        // 调用SDK的激励视频加载方法
        KsAdSDK.getLoadManager()?.loadRewardVideoAd(ksScene(), this)
    }

    override fun setRewardVerifyCallback(callback: OnRewardVerifyCallback) {
        verifyCallback = callback
    }

    /**
     * Plays only once onRewardVideoAdLoad has stored rewardVideoAd; container and callback are not
     * used.
     */
    override fun showAd(activity: Activity, container: ViewGroup, callback: AdShowCallback?) {
        // 构建视频播放配置（可根据需要定制播放器行为）
        val playConfig = KsVideoPlayConfig.Builder().build()

        // 展示激励视频
        rewardVideoAd?.showRewardVideoAd(activity, playConfig)
    }

    // ==== 生命周期回调 ====
    override fun onVideoPlayStart() {
        // 上报广告展示事件
        AdBase.reportShow(this, formatEcpm((rewardVideoAd?.ecpm ?: 0) * 100))
    }

    override fun onVideoSkipToEnd(playDuration: Long) {
        // 可在此处理跳过视频的逻辑
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        // 可记录视频播放错误信息
    }

    override fun onVideoPlayEnd() {
        // 可在此处理视频播放结束的逻辑
    }

    /**
     * Closure is tied to the page being dismissed, not to onVideoPlayEnd, so a finished video
     * still counts as open until its page goes away.
     */
    override fun onPageDismiss() {
        // 上报广告关闭事件
        reportClosed()
    }

    override fun onAdClicked() {
        // 上报广告点击事件
        AdBase.reportClick(this, formatEcpm((rewardVideoAd?.ecpm ?: 0) * 100))
    }

    /**
     * Of the two onRewardVerify overloads, only this one, which receives the reward map, notifies
     * verifyCallback; the map contents are not read.
     */
    override fun onRewardVerify(map: MutableMap<String, Any>?) {
        verifyCallback?.onRewardVerified()
    }

    override fun onRewardVerify() {
        // 可在此处理奖励验证的逻辑
    }

    override fun onRewardStepVerify(taskType: Int, rewardCount: Int) {
        // 可在此处理奖励分步验证的逻辑
    }

    override fun onExtraRewardVerify(i: Int) {
        // 可在此处理额外奖励验证的逻辑
    }

    // ==== 加载回调 ====
    override fun onError(code: Int, msg: String?) {
        notifyError(code, msg)
    }

    override fun onRewardVideoResult(list: MutableList<KsRewardVideoAd>?) {
        // 可在此处理广告结果的逻辑
    }

    /**
     * Only the first ad in the list is kept. A null or empty list is reported as a load failure
     * through notifyLoadFailed, while SDK errors arrive in onError instead.
     */
    override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
        if (ads.isNullOrEmpty()) {
            notifyLoadFailed(ApiError9003())
        } else {
            // 取第一个广告并设置交互监听
            rewardVideoAd = ads[0]
            // Without this listener, none of the playback, click, dismiss or reward callbacks
            // above would reach this adapter.
            rewardVideoAd?.setRewardAdInteractionListener(this)
            // 上报广告加载成功事件
            AdBase.reportLoadSuccess(this, formatEcpm((rewardVideoAd?.ecpm ?: 0) * 100))
        }
    }
}
