/*
 * A full-screen, non-cancelable reward dialog for new users. It shows the reward as placeholder
 * digits, plays a sound and fades in an image, then pulses the close button. When the user taps
 * confirm, it opens a loading dialog and loads a rewarded ad, either by racing two slots against
 * an eCPM floor or by loading one slot. onRewardReady starts a server task, records a wallet
 * timestamp and dismisses the dialog. The nested listeners chain the number scale-in, the final
 * amount text, confetti and a countdown.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import ads.SdkAd
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.NoviceDialogs
import com.b.w.mobile.ui.core.PageInfo
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogDNoviceRewardBinding
import CalteRio.ConfigManager
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import novice.NoviceManager
import session.AppSession
import app.settings.AdAvailability
import sound.SoundPlayer
import strings.NoticeStrings
import task.RewardTaskManager
import util.collapseLayout
import util.fadeInView
import util.fadeOutView
import FenmeRa.AdLoadCallback
import task.TaskKeys
import task.TaskRunner
import session.SessionClock
import app.util.CountdownFlows
import util.showView
import app.wallet.withdraw.WalletManager
import android.view.animation.LinearInterpolator
import kotlin.coroutines.Continuation

class NoviceDRewardDialog : BaseNoviceRewardDialog<DialogDNoviceRewardBinding>() {

    override fun getPageName(): String = PageInfo.currentPage() + NoticeStrings.text("", "")
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override val gravity get() = Gravity.TOP
    override fun getDimAmount() = 0.9f

    /**
     * Lazy, so one loading dialog is built per reward dialog and reused on every showRewardResult
     * call.
     */
    val resultDialog: BaseDialog<*> by lazy { NoviceDialogs.createLoadingDialog() }

    /**
     * Stays null until the intro alpha animation ends. If confirm is tapped earlier, the cancel
     * call does nothing and the pulse still starts afterwards.
     */
    private var pulseAnimator: Animator? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogDNoviceRewardBinding.inflate(inflater, container, false)

    override fun initViews() {
        setCancelOnTouchOutside(false)
        setCancelable(false)
        val rewardValue = ConfigManager.noviceConfig.noviceReward
        // The reward is in hundredths. For example, 500 passes this check and gives "5", so one
        // placeholder digit is shown.
        if (rewardValue % 100 == 0) {
            // 整数金额，显示占位符
            binding.pointsView.setDigits(
                digits = NoviceManager.placeholder((rewardValue/100).toString().length),
                hasRoundedCorner = false
            )
        } else {
            // 小数金额，显示占位符
            val parts = (rewardValue/100f).toString().split(NoticeStrings.text("", ""))
            // The placeholder lengths copy the lengths of the first two split pieces, and the
            // pieces are rejoined with a dot. If the split yields fewer than two pieces, parts[1]
            // throws.
            val part1 = NoviceManager.placeholder(parts[0].length)
            val part2 = NoviceManager.placeholder(parts[1].length)
            binding.pointsView.setDigits(
                digits = "${part1}.${part2}",
                hasRoundedCorner = false
            )
        }

        // 根据奖励值播放不同背景音
        if (rewardValue == 12800) {
            // Only the exact value 12800 picks this sound; every other amount gets the second one.
            SoundPlayer.play(R.raw.AlAll8l751l)
        } else {
            SoundPlayer.play(R.raw.Alllll3058A)
        }

        // Launched in lifecycleScope, so the intro stops if the dialog's lifecycle ends during the
        // 500 ms wait.
        lifecycleScope.launch {
            delay(500)
            fadeInView(binding.rewardImage)
            // Raises the image alpha from 0.2 to 1 in 150 ms, and the close-button pulse starts
            // only when this ends.
            val alphaAnim = ValueAnimator.ofFloat(0.2f, 1f).apply {
                duration = 150
                addUpdateListener { binding.rewardImage.alpha = it.animatedValue as Float }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        pulseAnimator = createPulseAnimator(binding.closeButton).apply { start() }
                    }
                })
            }
            alphaAnim.start()
        }

        binding.confirmButton.setOnClickListener {
            // Turning off clicks stops a second tap from reopening the loading dialog and
            // requesting ads again.
            it.isClickable = false
            pulseAnimator?.cancel()
            fadeOutView(binding.titleText)
            showRewardResult()
        }
        setCancelOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onRewardReady() {
        val record = NoviceManager.record
        // A null record counts as 0 and takes the second branch, so only priceAmount above 3000000
        // picks the first task type.
        val currentRewardTaskType = if ((record?.priceAmount ?: 0) > 3000000) {
            NoticeStrings.text("", "")
        } else {
            NoticeStrings.text("", "")
        }
        RewardTaskManager.serverTaskManager.startTask(currentRewardTaskType, NoviceManager.config)
        // Runs on its own coroutine, so the 300 ms dismissal below does not wait for it.
        lifecycleScope.launch {
            RewardDismissCoroutine().invoke()
        }

        activity?.let { PageInfo.lockOrientation(it) }
        lifecycleScope.launch {
            delay(300)
            // Uses the allowing-state-loss form, so dismissal still goes through if the host state
            // was already saved.
            dismissAllowingStateLoss()
        }
    }

    fun showRewardResult() {
        val rewardDialog = resultDialog
        rewardDialog.show(requireActivity().supportFragmentManager, NoticeStrings.text("", ""))

        lifecycleScope.launch {
            // Collapsing waits 300 ms, so the loading dialog is on screen before the reward layout
            // shrinks.
            delay(300)
            collapseLayout(binding.rootLayout)
        }

        if (PageInfo.currentPage() == NoticeStrings.text("", "")) {
            AnalyticsTracker.trackLogin(NoticeStrings.text("", ""))
            // 并行拉取两个广告位，取 ecpm 较高者
            lifecycleScope.launch {
                // Both loads start here at once, so awaiting one first does not serialize them.
                // The total wait is the slower of the two, and it is unbounded if a callback never
                // fires.
                val selfAdDeferred = async { awaitRewardSlot1026() }
                val thirdPartyAdDeferred = async { awaitRewardSlot2005() }

                val selfAd = selfAdDeferred.await()
                // A null or non-SdkAd result becomes -1, so it can never reach a non-negative
                // floor.
                val selfPriceAmount = (selfAd as? SdkAd)?.ecpm() ?: -1

                val thirdPartyAd = thirdPartyAdDeferred.await()
                var thirdPartyPriceAmount = (thirdPartyAd as? SdkAd)?.ecpm() ?: -1

                // The floor is scaled by 10000. With the default of 300 it is 3,000,000.
                val stdEcpm = (ConfigManager.getCachedConfig()?.stdEcpm ?: 300) * 10000
                AppSession.instance.refresh()
                // Slot 1021 is prefetched only when both the reward and the backup availability
                // checks fail.
                if (!AdAvailability.isRewardAvailable()) {
                    AppSession.instance.refresh()
                    if (!AdAvailability.isBackupAvailable()) {
                        val adLoader = AdLoader.instance
                        adLoader.prefetchForSlot(1021)
                    }
                }
                // Example: self 3,500,000 and third-party 2,000,000 against a floor of 3,000,000
                // picks the self ad. Ties go to the else branch, and the chosen ad is always the
                // higher-priced one, so it is the one at or above the floor.
                if (selfPriceAmount >= stdEcpm || thirdPartyPriceAmount >= stdEcpm) {
                    val target = if (selfPriceAmount > thirdPartyPriceAmount) {
                        NoviceManager.serverStatus = 2005
                        selfAd
                    } else {
                        NoviceManager.serverStatus = 1026
                        thirdPartyAd
                    }
                    activity?.let {
                        AnalyticsTracker.trackSignup(NoticeStrings.text("", ""))
                        // serverStatus was set just above, so the !! reads that value. The ad is
                        // shown only while an activity is attached.
                        target?.show(it, binding.rootLayout, RewardShowCallback(this@NoviceDRewardDialog, it, NoviceManager.serverStatus!!))
                    }
                } else {
                    // Neither ad reached the floor, so a plain single-slot load on 2005 runs
                    // instead.
                    requestReward(2005, 1026)
                }
            }

        } else {
            // Other pages use the default slots 2001 and 1022.
            requestReward()
        }
    }

    /**
     * 创建脉冲动画
     */
    private fun createPulseAnimator(vararg buttonViews: View): Animator {
        // Scales from 1.0 to 1.1 and back every 500 ms with no end, so the caller must keep a
        // reference to cancel it.
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f)
        animator.addUpdateListener { animation -> scaleViews(buttonViews, animation) }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        return animator
    }

    private fun scaleViews(views: Array<out View>, animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        for (view in views) {
            view.scaleX = scale
            view.scaleY = scale
        }
    }

    /**
     * Resumes with whatever the loader's callback passes, null included. A second callback
     * invocation would make resume throw IllegalStateException.
     */
    private suspend fun awaitRewardSlot1026(): AdAdapter? = suspendCoroutine { cont ->
        val adLoader = AdLoader.instance
        adLoader.loadAdWithCallback(
            1026,
            callback = { ad -> cont.resume(ad) }
        )
    }

    private suspend fun awaitRewardSlot2005(): AdAdapter? = suspendCoroutine { cont ->
        val adLoader = AdLoader.instance
        adLoader.loadAdWithCallback(
            2005,
            callback = { ad -> cont.resume(ad) }
        )
    }

    /**
     * internalSlot is stored in serverStatus and handed to RewardShowCallback, and the ad is shown
     * only if the dialog still has an activity.
     */
    fun requestReward(rewardSlot: Int = 2001, internalSlot: Int = 1022) {
        AnalyticsTracker.trackLogin(PageInfo.currentPage() + NoticeStrings.text("", ""))
        val adLoader = AdLoader.instance
        adLoader.loadAdWithCallback(
            rewardSlot,
            callback = { ad ->
                NoviceManager.serverStatus = internalSlot
                activity?.let { ad?.show(it, binding.rootLayout, RewardShowCallback(this, it, internalSlot)) }
            },
            scope = lifecycleScope
        )
    }

    inner class RewardFinishCoroutine {
        suspend operator fun invoke() {
            // This icon pulse is not kept in pulseAnimator, so the confirm handler's cancel does
            // not reach it.
            delay(1000)
            createPulseAnimator(binding.rewardIcon).start()
            showView(binding.confettiView)
            binding.confettiView.playAnimation()
            showView(binding.rewardCard)
            // Starts a 6-step countdown on the dialog's lifecycleScope, with tick and click
            // handlers that both hold this dialog.
            CountdownFlows.start(6, this@NoviceDRewardDialog.lifecycleScope, view = RewardTickAction(this@NoviceDRewardDialog), clickRunner = ClickRunner(this@NoviceDRewardDialog))
        }
    }
    inner class RewardTextListener(private val noviceReward: Int) : Animator.AnimatorListener {
        override fun onAnimationStart(p: Animator) {
        }

        override fun onAnimationRepeat(p: Animator) {

        }

        override fun onAnimationEnd(p: Animator) {
            // 动画结束后确保金额显示为final值
            if (noviceReward % 100 == 0)
                // The divisor is the configured step. With a step of 100, 500 shows "5" through
                // integer division and 1250 shows "12.5" through float division.
                binding.amountText.setAmountText((noviceReward / ConfigManager.defRewardConfig.step).toString())
            else
                binding.amountText.setAmountText((noviceReward.toFloat() / ConfigManager.defRewardConfig.step).toString())
            // launchWhenResumed holds the finish sequence until the dialog is resumed.
            lifecycleScope.launchWhenResumed {
                RewardFinishCoroutine().invoke()
            }
        }

        override fun onAnimationCancel(p: Animator) {

        }
    }
    inner class RewardLaunchListener(private val noviceReward: Int): Animator.AnimatorListener{
        override fun onAnimationStart(p: Animator) {
        }

        override fun onAnimationRepeat(p: Animator) {

        }

        override fun onAnimationEnd(p: Animator) {
            // After 180 ms the title appears, then a single 450 ms linear scale runs from 0.75 up
            // to 1.1 and settles at 1. Its end listener writes the final amount.
            lifecycleScope.launch {
                delay(180)
                // 显示奖励标题
                showView(binding.rewardTitle)
                //实现“数字弹跳”动画缩放只有一次
                ValueAnimator.ofFloat(.75f, 1.1f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener(RewardScaleUpdateListener(this@NoviceDRewardDialog, this))
                    addListener(RewardTextListener(noviceReward))
                    start()
                }
            }
        }

        override fun onAnimationCancel(p: Animator) {
        }
    }
    class RewardDismissCoroutine{
        suspend operator fun invoke(){
            // Schedules the task run first, then stamps the wallet with the current session time.
            TaskRunner.schedule(taskKeys = TaskKeys, callback = null)
            WalletManager.setTimestamp(SessionClock.currentTime())
        }
    }
    /**
     * Adapts AdLoadCallback to a continuation: a loaded ad resumes with that ad and a failure
     * resumes with null. It must be called back exactly once.
     */
    class AdFetchCallback(private val continuation: Continuation<AdAdapter?>):
        AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }
    /**
     * Behaves exactly like AdFetchCallback: the ad on success, null on failure, and a single
     * resume only.
     */
    class AdFetchCallbackTwo(private val continuation: Continuation<AdAdapter?>) :
        AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }
}
