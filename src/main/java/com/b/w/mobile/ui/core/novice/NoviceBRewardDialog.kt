/*
 * Shows a full-screen novice reward dialog that cannot be cancelled. It plays an entrance
 * sequence, then pulses the claim button while a seven-second countdown runs. A tap on the claim
 * button, or the end of the countdown while the button is still clickable, hides the content,
 * shows a helper dialog and loads a rewarded ad for slot 2001. When that ad reports revenue, the
 * reward is classified and sent to the task hub's ad reporter, and onRewardReady closes the host
 * activity and the dialog. The claim button's clickable flag is the shared guard between the user
 * and the countdown: claiming clears it, and only a load or show failure sets it again.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogHelper
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogBNoviceRewardBinding
import lifecycle.ActivityTracker
import CalteRio.ConfigManager
import app.error.ApiError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.text.MessageDispatcher
import report.AdReport
import reward.RewardStore
import session.AppSession
import app.settings.AdAvailability
import strings.StringTable
import task.LocalTaskHub
import app.util.CountdownFlows
import util.ToastChannel
import util.hideView
import util.invisibleView
import util.showView

/**
 * The binding type parameter is supplied through inflateBinding, and the base class drives
 * initViews once the binding exists.
 */
class NoviceBRewardDialog : BaseNoviceRewardDialog<DialogBNoviceRewardBinding>() {
    /**
     * Created on first use, so the helper dialog is built only when a claim starts; the same
     * instance is shown in showRewardDialog and dismissed from each ad callback.
     */
    private val dialog: BaseDialog<*> by lazy { DialogHelper.createRewardDialog() }

    // 正在运行的按钮动画
    private var pulseAnimator: Animator? = null

    /**
     * Wires three independent flows onto the view: a coroutine for the entrance animations, the
     * claim click handler, and the countdown that can trigger that handler by itself.
     */
    override fun initViews() {
        // 领取按钮
        val claimBtn = binding.claimButton
        // 礼物计时
        val giftTimerView = binding.countdownText


        setCancelOnTouchOutside(false)

        setCancelable(false)
        // Running in lifecycleScope cancels the pending delay if the dialog's lifecycle ends
        // before the reward layer appears.
        lifecycleScope.launch {
            // 展示 Lottie 动画
            showView(binding.introView)
            binding.confettiLottie.setAnimation(StringTable.lookup("", ""))
            // 设置资源文件夹（assets 路径）
            binding.confettiLottie.setImageAssetsFolder(StringTable.lookup("", ""))
            binding.confettiLottie.playAnimation()
            // 延迟显示奖励层
            delay(90L)
            // The 90 ms delay lets the confetti start before the reward layer becomes visible and
            // begins scaling.
            showView(binding.rewardLayer)

            // The keyframes sit at evenly spaced fractions over 750 ms: the layer grows from 35%
            // to 110%, dips to 90% and settles at full size, giving a bounce.
            val scaleAnimator = ValueAnimator.ofFloat(0.35f, 1.1f, 0.9f, 1.0f) // 缩放动画
            scaleAnimator.duration = 750L
            scaleAnimator.addUpdateListener {
                binding.rewardLayer.scaleX = it.animatedValue as Float
                binding.rewardLayer.scaleY = it.animatedValue as Float
            }

            // 添加动画结束监听器
            scaleAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The reward icon and the pulse start only once the bounce has finished; the
                // animator is kept in a field so the claim handler can cancel it.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束时执行的操作
                    // 显示奖励图标并开始动画
                    showView(binding.rewardLottie)
                    binding.rewardLottie.playAnimation()
                    // 开始按钮动画
                    pulseAnimator = createPulseAnimator(binding.pulseLayer)
                    pulseAnimator?.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })

            // 开始动画
            scaleAnimator.start()

            // The fade runs alongside the scale animation and finishes after 150 ms, long before
            // the 750 ms bounce ends.
            val alphaAnimator = ValueAnimator.ofFloat(0f, 1f) // 透明度动画
            alphaAnimator.duration = 150L
            alphaAnimator.addUpdateListener {
                val alphaValue = it.animatedValue as Float
                binding.overlayView.alpha = alphaValue
                binding.badgeView.alpha = alphaValue
                binding.glowView.alpha = alphaValue
            }
            // 开始动画
            alphaAnimator.start()

        }

        // The badge shows amount divided by divisor in floating point; for example, amount 150
        // with divisor 100 displays "1.5". Float division yields Infinity or NaN on a zero divisor
        // instead of throwing.
        binding.badgeView.text = (ConfigManager.getRewardConfig().amount.toFloat() / ConfigManager.getRewardConfig().divisor).toString()
        // Clearing isClickable here is what stops the countdown's auto-claim, and any later tap,
        // from starting a second ad load. The two failure callbacks in showRewardDialog set it
        // again.
        claimBtn.setOnClickListener {
            // 防止重复点击, 避免重复展示广告
            it.isClickable = false
            // 停止按钮动画
            pulseAnimator?.cancel()
            // 隐藏礼物视图
            hideView(binding.rewardLottie)
            // 显示激励广告对话框
            showRewardDialog()
        }

        // Each tick shows the remaining seconds plus a suffix. At zero the timer view is hidden
        // instead, so no "0" label appears.
        CountdownFlows.start(
            durationSeconds = 7,
            scope =  lifecycleScope,
            onTick = { displaySeconds ->
                if(displaySeconds == 0) {
                    hideView(giftTimerView)
                } else {
                    binding.countdownText.text = "${displaySeconds}" + StringTable.lookup("", "")
                }
            },
            onFinished = {
                val button = claimBtn
                if (button.isClickable == true) {
                    // The claim fires automatically only when the button is still clickable, which
                    // means the user has not claimed yet and no ad flow is running.
                    button.performClick()
                }
            }
        )

        setCancelOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Runs from the main ad's revenue report. The task refresh is launched before the host
     * activity is closed. dismissAllowingStateLoss avoids the exception a plain dismiss throws
     * once state has been saved, which an ad callback can reach.
     */
    override fun onRewardReady() {
        lifecycleScope.launch {
            LocalTaskHub.refresh(true)
        }
        // 关闭当前页面
        activity?.let { DialogHelper.closeActivity(it) }
        // 关闭当前弹窗
        dismissAllowingStateLoss()
    }

    /**
     * Scales every passed view between 100% and 90% with a shared value, so the views pulse in
     * step. With REVERSE and INFINITE repeats, one shrink-and-grow cycle takes 1000 ms, and it
     * runs until cancelled. The animator is returned unstarted, and the caller starts it.
     */
    private fun createPulseAnimator(vararg buttonViews: View): Animator {
        val animator = ValueAnimator.ofFloat(1f, 0.9f)
        animator.addUpdateListener {
            val scale = it.animatedValue as Float
            buttonViews.forEach { button ->
                button.scaleX = scale
                button.scaleY = scale
            }
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500L // 动画时长（单周期）
        return animator
    }

    private fun showRewardDialog() {
        // The helper dialog appears before the ad request, so the user sees it during loading; the
        // dialog's own content is then hidden, and its root layout is later passed as the ad
        // container.
        dialog.show(requireActivity().supportFragmentManager, StringTable.lookup("", ""))
        // 隐藏当前弹窗
        invisibleView(binding.rootLayout)
        // 激励事件
        AnalyticsTracker.trackShow(StringTable.lookup("", ""))
        // The load is tied to lifecycleScope, so its work is cancelled with the dialog's
        // lifecycle.
        AdLoader.getInstance().loadAd(
            2001,
            callback = object : AdLoadCallback {
                // On load, slot 1022 is configured ahead of time, and the ad is shown after a
                // one-second wait. The show happens only when ActivityTracker reports a current
                // activity.
                override fun onAdLoaded(adAdapter: AdAdapter) {
                    // 激励点击
                    AnalyticsTracker.trackClick(StringTable.lookup("", ""))
                    // 下一个广告位
                    AdLoader.getInstance().configureSlot(1022)
                    lifecycleScope.launch {
                        // 延迟显示广告
                        delay(1000)
                        ActivityTracker.instance.currentActivity?.let {
                            adAdapter.show(
                                activity = it,
                                containerView = binding.rootLayout,
                                listener = object : AdShowCallback {
                                    override fun onAdClicked() {
                                        AnalyticsTracker.trackAdClicked(StringTable.lookup("", ""))
                                    }

                                    // A shown ad dismisses the helper dialog and records the
                                    // novice reward as shown, but the reward itself completes only
                                    // in onAdReported.
                                    override fun onAdShown() {
                                        // 记录信息
                                        markNoviceRewardShown()
                                        // 激励曝光
                                        AnalyticsTracker.trackImpression(StringTable.lookup("", ""))
                                        // 退出广告弹窗
                                        dialog.dismissAllowingStateLoss()
                                        // 检查广告是否有效
                                        lifecycleScope.launch {
                                            // The dimension resource is returned in pixels as a
                                            // float and truncated by toInt before it configures
                                            // slot 1040.
                                            AdLoader.getInstance().configureSlot(
                                                1040,
                                                it.resources.getDimension(R.dimen.ad_slot_dimen).toInt()
                                            )
                                            AdLoader.getInstance().configureSlot(1020)
                                            // After configuring slots 1040 and 1020, the code
                                            // waits five seconds and refreshes the session before
                                            // checking ad availability again.
                                            delay(5000)
                                            //  刷新session
                                            AppSession.getInstance().refresh()
                                            // A follow-up ad on slot 1022 loads only when
                                            // availability is false after the session refresh.
                                            if (!AdAvailability.isAdAvailable()) {
                                                // 激励事件
                                                AnalyticsTracker.trackShow(StringTable.lookup("", ""))
                                                // 补充加载广告
                                                AdLoader.getInstance().loadAd(
                                                    1022,
                                                    callback = object : AdLoadCallback {
                                                        override fun onAdLoaded(adAdapter: AdAdapter) {
                                                            AnalyticsTracker.trackClick(StringTable.lookup("", ""))
                                                            ActivityTracker.instance.currentActivity?.let { currentActivity ->
                                                                adAdapter.show(
                                                                    activity = currentActivity,
                                                                    containerView = binding.rootLayout,
                                                                    listener = object : AdShowCallback {
                                                                        override fun onAdClicked() {}

                                                                        override fun onAdShown() {
                                                                            AnalyticsTracker.trackImpression(StringTable.lookup("", ""))
                                                                        }

                                                                        override fun onAdShowFailed(error: ApiError) {}

                                                                        override fun onAdReported(
                                                                            uuid: String,
                                                                            slotId: Int,
                                                                            platformId: Int,
                                                                            adId: String,
                                                                            price: Long,
                                                                            adActivityTime: Long,
                                                                            requestId: String
                                                                        ) {
                                                                            // Revenue from the follow-up ad is tracked in
                                                                            // analytics only; it does not go to the task hub
                                                                            // reporter and does not call onRewardReady.
                                                                            ArgValidator.validate("", "", uuid, "",
                                                                                "", adId, "",
                                                                                "", requestId)
                                                                            AnalyticsTracker.trackRevenue(StringTable.lookup("", ""))
                                                                        }
                                                                    }
                                                                )
                                                            }
                                                        }

                                                        override fun onAdFailed() {}
                                                    },
                                                    coroutineScope = lifecycleScope
                                                )
                                            }
                                        }
                                    }

                                    // Restores the state from before the claim: the helper dialog
                                    // goes away, a toast is dispatched, the content shows again
                                    // and the button becomes clickable, so the user can retry. The
                                    // countdown has already run out by then, so any retry must
                                    // come from a tap.
                                    override fun onAdShowFailed(error: ApiError) {
                                        // 退出广告
                                        dialog.dismissAllowingStateLoss()
                                        // toast提示
                                        MessageDispatcher.dispatch("", "", ToastChannel)
                                        showView(binding.rootLayout)
                                        // 设置点击状态
                                        binding.claimButton.isClickable = true
                                    }

                                    // This revenue callback is the completion path for the main
                                    // ad: it validates the IDs, tracks revenue, reports the reward
                                    // level and then closes everything through onRewardReady.
                                    override fun onAdReported(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        // 添加功能参数校验
                                        ArgValidator.validate("", "", uuid, "",
                                            "", adId, "",
                                            "", requestId)
                                        AnalyticsTracker.trackRevenue(StringTable.lookup("", ""))
                                        // 激励统计
                                        val record = RewardStore.getLatestRecord()
                                        // The level depends on this price plus the accumulated
                                        // price of the latest reward record, or zero when there is
                                        // none. For example, 1,200,000 plus 2,000,000 gives
                                        // 3,200,000, which exceeds 3,000,000 and picks the first
                                        // label; 1,000,000 with no record picks the second.
                                        val level = if (price + (record?.accumulatedPrice ?: 0) > 3000000L)
                                            StringTable.lookup("", "")
                                        else
                                            StringTable.lookup("", "")
                                        // The report carries the callback's uuid, slot, platform,
                                        // ad ID, price and activity time; requestId is used only
                                        // in validation.
                                        LocalTaskHub.getAdReporter().report(
                                            level,
                                            AdReport(uuid, slotId, platformId, adId, price, adActivityTime)
                                        )
                                        onRewardReady()
                                    }
                                }
                            )

                        }
                    }
                }

                // A load failure resets the UI exactly as a show failure does, re-enabling the
                // claim button for another attempt.
                override fun onAdFailed() {
                    // 退出广告
                    dialog.dismissAllowingStateLoss()
                    // toast提示
                    MessageDispatcher.dispatch("", "", ToastChannel)
                    showView(binding.rootLayout)
                    // 设置点击状态
                    binding.claimButton.isClickable = true
                }
            },
            coroutineScope = lifecycleScope
        )
    }

    override fun getPageName(): String {
        return StringTable.lookup("", "")
    }

    /**
     * Width and height both return MATCH_PARENT, so the dialog window fills the screen.
     */
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Gravity.TOP anchors the window at the top edge.
     */
    override val gravity: Int get() {
        return Gravity.TOP
    }

    /**
     * Dims whatever is behind the window to 90%.
     */
    override fun getDimAmount(): Float {
        return 0.9f
    }

    /**
     * attachToRoot is false, leaving the base dialog to attach the inflated view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBNoviceRewardBinding {
        return DialogBNoviceRewardBinding.inflate(inflater, container, false)
    }
}
