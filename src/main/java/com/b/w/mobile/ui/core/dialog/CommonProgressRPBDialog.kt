/*
 * Shows a full-screen, non-cancellable progress dialog whose confirm button loads a slot 2000 ad
 * and turns the reported ad into a reward task for the dialog's task position. Ad callbacks, bus
 * events and coroutines tied to the lifecycle all meet in the same instance: onAdLoaded shows the
 * ad and onAdShown queues follow-up ads. onAdReported starts the task, and a matching
 * TaskCompletion event from FlowBusCore shows the reward coins. A countdown, resumed on creation
 * and paused on destruction, keeps the dismiss button hidden while it ticks. Fade and pulse
 * animators run on the confirm area and are cancelled in onDestroyView.
 */
package com.b.w.mobile.ui.core.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.animation.doOnEnd
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonProgressRpBBinding
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import debug.DebugLog
import logging.EventLog
import notice.Notice
import reward.AdRewardRecord
import session.AppSession
import settings.DeviceInfo
import strings.StringTable
import task.RewardTaskManager
import taskevents.TaskCompletion
import app.task.reward.TaskReward
import app.bus.NoviceState
import util.AnalyticsEvents
import app.util.AppContextHolder
import util.fadeIn
import util.shakeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import ad.banner.RpDialogShower
import task.TaskManager
import util.hideWithAnimation
import app.util.text.ChartScaler
import wallet.WalletItem
import app.wallet.withdraw.WalletManager
import FenmeRa.AdLoadCallback
import FenmeRa.AdSlotRegistry
import lifecycle.ActivityTracker
import BelbeFen.ColorClickableSpan
import com.b.w.mobile.ui.core.RpDialogFactory
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as its own AdLoadCallback and AdShowCallback, so the slot 2000 load on confirm feeds
 * onAdLoaded, onAdShown and onAdReported here.
 */
class CommonProgressRPBDialog : BaseRPDialog<DialogCommonProgressRpBBinding>(), AdLoadCallback, AdShowCallback {

    private var dialogShown = false

    /**
     * When null, or when its slot is not ready, a matching TaskCompletion skips the extra ad and
     * shows the coins at once.
     */
    private var adSlotId: Int? = null

    /**
     * Read lazily from the arguments written by newInstance, using the same lookup call for the
     * key; with no arguments it falls back to a second lookup. It is compared with
     * TaskCompletion.taskPosition to pick this dialog's events.
     */
    private val taskPosition by lazy {
        arguments?.getString(StringTable.lookup("", "")) ?: StringTable.lookup("", "")
    }

    /**
     * False when arguments are missing; it picks the page-name key and is sent in the NoviceState
     * event on dismiss.
     */
    private val isNovice: Boolean by lazy {
        arguments?.getBoolean(StringTable.lookup("", "")) ?: false
    }

    /**
     * Built on first use, which is onFocusChanged(true) in initViews. The subscribe block hides
     * the dismiss button and the finish block shows it again, so the user can only dismiss once
     * the countdown ends.
     */
    internal val countdownInterval: Interval by lazy {
        Interval(4, 1, TimeUnit.SECONDS).apply {
            subscribe { binding.dismissButton.visibility = View.INVISIBLE }
                .finish { binding.dismissButton.visibility = View.VISIBLE }
        }

    }

    private var firstResume = true

    internal var lastWindowFocus = false

    private var fadeAnimator: Animator? = null

    private var pulseAnimator: Animator? = null

    override fun onSetupComplete() {
    }


    companion object {
        /**
         * Puts both values into a Bundle, because the lazy taskPosition and isNovice fields read
         * them back from arguments.
         */
        fun newInstance(taskPosition: String, novice: Boolean = false): CommonProgressRPBDialog {
            return CommonProgressRPBDialog().apply {
                arguments = Bundle().apply {
                    putString(StringTable.lookup("", ""), taskPosition)
                    putBoolean(StringTable.lookup("", ""), novice)
                }
            }
        }

        fun getBinding(dialog: CommonProgressRPBDialog) = dialog.binding

        /**
         * Forwards coinNum to onFocusChangedCoins, so the coins show once the dialog is resumed.
         */
        fun compare(dialog: CommonProgressRPBDialog, coinNum: Int) = dialog.onFocusChangedCoins(coinNum)

        fun observeWithdrawItemsOf(dialog: CommonProgressRPBDialog) = dialog.observeWithdrawItems()

        private fun WithdrawItemDB.getWithdrawItems() = getItemFlow()
    }

    /**
     * Scales every given view between 1.0 and 1.1; with REVERSE and a 500 ms duration, one
     * grow-and-shrink cycle takes 1000 ms. It repeats forever, so the caller must keep the
     * Animator and cancel it.
     */
    internal fun createPulseAnimator(vararg buttonViews: View): Animator =
        ValueAnimator.ofFloat(1f, 1.1f).apply {
            addUpdateListener {
                val scale = it.animatedValue as Float
                buttonViews.forEach { button ->
                    button.scaleX = scale
                    button.scaleY = scale
                }
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
        }


    /**
     * Runs after the slot 2000 ad appears: it preloads banner slot 1041 at the banner width right
     * away. After 5000 ms it refreshes the session and, for non-novice users only, loads slot 1020
     * into adContainer, calling onAdLoadedSetup whether that load succeeds or fails.
     */
    override fun onAdShown() {
        AnalyticsTracker.trackShow(getPageName() + StringTable.lookup("", ""))
        AdLoader.getInstance().loadAdForSlot(1041, AppContextHolder.context!!.resources.getDimension(R.dimen.ad_banner_width).toInt(), 0)
        lifecycleScope.launch {
            // The delay runs in lifecycleScope, so if the dialog is destroyed within 5 s the
            // refresh and the slot 1020 load never happen.
            delay(5000)
            AppSession.getInstance().refresh()
            if (DeviceInfo.isNovice().not()) {
                AnalyticsTracker.trackExpose(getPageName() + StringTable.lookup("", ""))
                AdLoader.getInstance().loadAdInScope(1020, callback = object :
                    AdLoadCallback {

                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        onAdLoadedSetup()
                        activity?.let { act ->
                            adFlyweight.show(act, binding.adContainer, this@CommonProgressRPBDialog)
                        }
                    }

                    override fun onAdFailed() {
                        onAdLoadedSetup()
                    }
                }, scope = lifecycleScope)
            }
        }
    }

    override fun onAdShowFailed(adError: ApiError) {
        EventLog.record("", "", AnalyticsEvents)
    }

    /**
     * onAdLoadedSetup runs before show, and slot 1020 is refreshed after the show call is made.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        onAdLoadedSetup()
        // 获得广告后立即展示
        AnalyticsTracker.trackImpression(getPageName() + StringTable.lookup("", ""))
        activity?.let { act ->
            adFlyweight.show(act, binding.adContainer, this@CommonProgressRPBDialog)

        }
        AdLoader.getInstance().refreshSlot(1020)
    }

    /**
     * Shows a notice and still calls onAdLoadedSetup, so a failed load goes through the same setup
     * path as a loaded one.
     */
    override fun onAdFailed() {
        Notice.show(StringTable.lookup("", ""))
        onAdLoadedSetup()
    }

    /**
     * Validates the report, then starts the reward task for this taskPosition with the ad's uuid,
     * slot, platform, id, price and activity time; the result comes back later as a TaskCompletion
     * event observed in initViews.
     */
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        ArgValidator.check(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId,
        )
        AnalyticsTracker.trackSignup(getPageName() + StringTable.lookup("", ""))
        showTextIfNeeded(StringTable.lookup("", ""))
        // 启动任务
        RewardTaskManager.startTask(taskPosition, AdRewardRecord(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun getPageName(): String {
        // Every analytics name in this class is this page name plus a suffix, so the novice flag
        // splits all of its events.
        val page = StringTable.lookup(if (isNovice) "" else "", "")
        return page
    }

    override fun getDimAmount(): Float =
        0.9f

    override fun getHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Called once per view; it wires the animations, buttons, bus observers and countdown, all
     * bound to this fragment's lifecycleScope.
     */
    override fun initViews() {
        dialogShown = true
        // 窗口类型 99，即应用窗口类型的上限
        dialog?.window?.setType(99)
        observeWithdrawItems()
        // Waits until resumed, then fades progressView from 0.1 to 1 over 300 ms; only when the
        // fade ends does the confirm button start pulsing.
        lifecycleScope.launchWhenResumed {
            binding.progressView.fadeIn()
            fadeAnimator = ValueAnimator.ofFloat(0.1f, 1f).apply {
                duration = 300
                addUpdateListener {
                    binding.progressView.alpha = animatedValue as Float
                }
                doOnEnd {
                    pulseAnimator = createPulseAnimator(binding.confirmButton).apply { start() }
                }
                start()
            }
        }

        // Refreshes slot 2000 ahead of time so the confirm tap can load it.
        AdLoader.getInstance().refreshSlot(2000)

        // Together with isCancelable = false, neither an outside touch nor back closes the dialog;
        // the dismiss button is the way out.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        binding.confirmButton.setOnClickListener { view ->
            view.isClickable = false
            onPrimaryAction()
            AnalyticsTracker.trackClick(getPageName() + StringTable.lookup("", ""))
            AnalyticsTracker.trackExpose(getPageName() + StringTable.lookup("", ""))
            AdLoader.getInstance().loadAdInScope(2000, callback = this@CommonProgressRPBDialog, scope = lifecycleScope)
        }
        binding.dismissButton.setOnClickListener {
            AnalyticsTracker.trackClick(getPageName() + StringTable.lookup("", ""))
            binding.dismissButton.shakeView()
            // Posts NoviceState with the dialog's novice flag on the application-scoped bus before
            // dismissing, so listeners get it even after this dialog is gone.
            val event = NoviceState(isNovice)
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(NoviceState::class.java.name, event, 0L)
            dismissAllowingStateLoss()
        }

        // Each TaskReward event runs onAdLoadedSetup, whatever its task position; delivery happens
        // on the main dispatcher while the dialog is at least STARTED.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(this@CommonProgressRPBDialog, TaskReward::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: TaskReward ->
                lifecycleScope.launch { onAdLoadedSetup() }
            }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(this@CommonProgressRPBDialog, TaskCompletion::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: TaskCompletion ->
                lifecycleScope.launch { onAdLoadedSetup() }
                // Every TaskCompletion runs onAdLoadedSetup, but only one for this taskPosition
                // shows its reward.
                if (event.taskPosition == taskPosition) {
                    // 广告位就绪时先展示广告，否则直接展示金币
                    if (adSlotId != null && AdLoader.getInstance()
                            .isSlotReady(adSlotId!!, 0, 0)
                    ) {
                        // The coins are shown after the ad, on load or on failure, so the reward
                        // is never lost to a failed load.
                        AdLoader.getInstance().loadAdInScope(
                            adSlotId!!,
                            callback = object : AdLoadCallback {
                                override fun onAdLoaded(adFlyweight: AdAdapter) {
                                    activity?.let { act ->
                                        adFlyweight.show(act, binding.adContainer, null)
                                    }
                                    onFocusChangedCoins(event.reward)
                                }

                                override fun onAdFailed() {
                                    onFocusChangedCoins(event.reward)
                                }
                            },
                            scope = lifecycleScope
                        )
                    } else {
                        onFocusChangedCoins(event.reward)
                    }
                }

            }
        lifecycleScope.launch {
            // The block runs while the lifecycle is at least CREATED. awaitCancellation suspends
            // until the lifecycle falls below CREATED, and the finally then pauses the countdown,
            // so resume and pause stay paired.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                onFocusChanged(true)
                try {
                    awaitCancellation()
                } finally {
                    onFocusChanged(false)
                }
            }
        }
    }

    /**
     * launchWhenResumed holds the work until the dialog is resumed; a reward of 25 shows the text
     * "25".
     */
    private fun onFocusChangedCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            onAdLoadedSetup()
            showTextIfNeeded(coinNum.toString())
        }
    }

    // 根据焦点暂停或恢复倒计时
    internal fun onFocusChanged(focused: Boolean) {
        if (focused) {
            DebugLog.d(StringTable.lookup("", ""))
            countdownInterval.resume()
        } else {
            DebugLog.d(StringTable.lookup("", ""))
            countdownInterval.pause()
        }
    }

    /**
     * Loads banner slot 1041 sized to ad_banner_width and shows it in bannerContainer without a
     * show callback; a failed load is ignored.
     */
    fun loadBannerAd() {
        AdLoader.getInstance().loadBannerInScope(1041, resources.getDimension(R.dimen.ad_banner_width).toInt(), 0, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                activity?.let { act ->
                    adFlyweight.show(act, binding.bannerContainer, null)
                }
            }


            override fun onAdFailed() = Unit
        }, scope = lifecycleScope)
    }

    /**
     * Collection lives as long as lifecycleScope, and every emission, even an empty one, makes
     * progressView visible.
     */
    private fun observeWithdrawItems() {
        lifecycleScope.launch {
            WithdrawItemDB.getInstance().getWithdrawItems()
                .collect {
                    binding.progressView.visibility = View.VISIBLE
                }

        }
    }


    override fun onDestroyView() {
        // The fade first: its end starts the pulse.
        fadeAnimator?.cancel()
        pulseAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonProgressRpBBinding {
        return DialogCommonProgressRpBBinding.inflate(inflater, container, false)
    }

    /**
     * Hands off to a dialog from RpDialogFactory, passing on this dialog's reward listener and ad
     * manager. It clears dismissListener first, so it is no longer set when this dialog dismisses
     * itself at the end.
     */
    private suspend fun showRewardDialog(i: Int) {
        val rewardDialog = RpDialogFactory.create(i)
        rewardDialog.setOnRewardListener(this.rewardListener)
        rewardDialog.setAdManager(this.adManager)
        this.dismissListener = null
        activity?.supportFragmentManager?.let { fm ->
            RpDialogShower.show("", "", fm, "", "", rewardDialog, fm)
        }
        this.callActivityAction1()
        this.callActivityAction2()
        this.dismissAllowingStateLoss()
    }

    /**
     * Only logs the show and the validated report under this dialog's page name; closing and show
     * failures do nothing.
     */
    private class MyAdShowCallback(private val dialog: CommonProgressRPBDialog) : AdShowCallback {
        override fun onAdClosed() {}

        override fun onAdShown() {
            AnalyticsTracker.logAdShown(
                dialog.getPageName() + StringTable.decode("", "")
            )
        }

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            ArgValidator.report("", "", uuid, "", "", adId, "", "", requestId)
            AnalyticsTracker.logAdReported(
                dialog.getPageName() + StringTable.decode("", "")
            )
        }

        override fun onAdShowFailed(adError: ApiError) {}
    }

    private class LoadAdCallback(private val dialog: CommonProgressRPBDialog) : AdLoadCallback {
        /**
         * Reports slot 1020 on load and on failure alike, and shows the ad in the current tracked
         * activity, not this fragment's activity.
         */
        override fun onAdLoaded(adView: AdAdapter) {
            AdSlotRegistry.instance.reportSlot(1020)
            AnalyticsTracker.logAdLoaded(
                dialog.getPageName() + StringTable.decode("", "")
            )
            ActivityTracker.instance.currentActivity?.let { activity ->
                adView.show(
                    activity,
                    dialog.binding.layout,
                    MyAdShowCallback(dialog)
                )
            }
        }

        override fun onAdFailed() {
            AdSlotRegistry.instance.reportSlot(1020)
        }
    }

    private class LocalLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(view: View) {}
    }

    /**
     * Takes the first selected wallet item and divides its amount by localTaskManager's value.
     * Because coinValue becomes the progress bar's Int max, this is integer division: 250 / 100
     * gives 2. When the scaled progress reaches coinValue, a completion message is shown;
     * otherwise the remaining amount, such as 2 - 1.5 = 0.50, is shown.
     */
    private class CoinCollector(private val dialog: CommonProgressRPBDialog) : FlowCollector<List<WalletItem>> {
        override suspend fun emit(value: List<WalletItem>) {
            // Without a selected item nothing is updated.
            val walletItem = value.firstOrNull { it.selected } ?: return
            val amount = walletItem.amount
            val taskManager = TaskManager.instance
            val coinValue = amount / taskManager.localTaskManager.value.toInt()
            dialog.binding.countText.text = coinValue.toString()

            val percent = ChartScaler.scale(
                taskManager,
                WalletManager.rate.value.toFloat()
            )
            if (percent >= coinValue) {
                dialog.binding.messageText.text = StringTable.decode("", "")
            } else {
                val remaining = coinValue.toDouble() - percent.toDouble()
                // HALF_UP to two places prints 0.5 as 0.50 and 0.125 as 0.13.
                val roundedRemaining = BigDecimal.valueOf(remaining).setScale(2, RoundingMode.HALF_UP)
                val text = (
                    StringTable.decode("", "") +
                        roundedRemaining +
                        StringTable.decode("", "") +
                        coinValue +
                        ""
                    )
                val spannable = SpannableString(text)
                val color = Color.parseColor(StringTable.decode("", ""))
                // The span starts at index 2 and ends where the decoded marker first appears in
                // the text; the marker must occur at or after index 2, or setSpan throws.
                spannable.setSpan(
                    LocalLinkSpan(color),
                    2,
                    spannable.indexOf(StringTable.decode("", "")),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                dialog.binding.messageText.text = spannable
            }
            dialog.binding.progressBar.max = coinValue
            // The progress is truncated toward zero, so 1.9 shows as 1 out of a max of 2.
            dialog.binding.progressBar.progress = percent.toInt()
        }
    }

    /**
     * Writes end minus count into timerText, so with end 4 and count 1 the text shows 3.
     */
    private class CountdownTicker(private val dialog: CommonProgressRPBDialog) : Function2<Interval, Long, Unit> {
        override fun invoke(interval: Interval, elapsed: Long) {
            dialog.binding.timerText.text = dialog.getString(
                R.string.BBwww3562ww,
                (interval.end - interval.count).toString()
            )
        }
    }

    private class CountdownFinisher(private val dialog: CommonProgressRPBDialog) : Function2<Interval, Long, Unit> {
        /**
         * Fades the timer out, then clicks closeView only if it is clickable.
         */
        override fun invoke(interval: Interval, elapsed: Long) {
            dialog.binding.timerText.hideWithAnimation()
            val closeButton = dialog.binding.closeView
            if (closeButton.isClickable) {
                closeButton.performClick()
            }
        }
    }
}
