/*
 * Shows a progress dialog that tracks how many ads the user has watched out of five and lets them
 * watch an ad to advance a task. Tapping close loads an ad with this dialog as load and show
 * callback; its report starts the task in TaskManager. A later TaskRewardEvent on the
 * application-wide FlowBusCore matching this position fires the reward listener and a coin toast.
 * Dismissal posts a NoviceState event.
 */
package com.b.w.mobile.ui.core.dialog

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import anim.AnimationHelpers
import report.AdReportData
import toast.ToastHelper
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import app.bus.NoviceState
import app.error.ApiError
import task.TaskManager
import strings.Strings
import app.task.reward.TaskReward
import reward.TaskRewardEvent
import util.AnalyticsEvents
import app.util.AppContextHolder
import util.hideView
import util.showView
import app.util.text.MessageDispatcher
import app.wallet.withdraw.WalletManager
import diagnostics.Logger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonProgressRpBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CommonProgressRPDialog :
    BaseRPDialog<DialogCommonProgressRpBinding>(),
    AdLoadCallback,
    AdShowCallback {

    companion object {
        /**
         * Stores the task position and novice flag in the arguments; the lazy properties below
         * read them back with the same lookup keys, so both places must stay matched.
         */
        fun newInstance(taskPosition: String, novice: Boolean = false): CommonProgressRPDialog {
            val dialog = CommonProgressRPDialog()
            val bundle = Bundle()
            bundle.putString(Strings.lookup("", ""), taskPosition)
            bundle.putBoolean(Strings.lookup("", ""), novice)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Set true in initViews and cleared when the countdown interval finishes; its current value is
     * what the lifecycle block passes to handleFocusChange.
     */
    private var started = false
    private var taskId: Int? = null

    /**
     * Falls back to a default when arguments are missing; the reward handler compares events
     * against this value.
     */
    private val taskPosition by lazy { arguments?.getString(Strings.lookup("", "")) ?: Strings.lookup("", "") }

    private val isNovice by lazy { arguments?.getBoolean(Strings.lookup("", "")) ?: false }

    /**
     * Created on first use in handleFocusChange; the empty tick handler means only the finish
     * callback has an effect, clearing started.
     */
    private val countdownInterval by lazy {
        val interval = Interval(4, 1, TimeUnit.SECONDS)
        interval.subscribe { }
            .finish { started = false }
        interval
    }

    private var firstResume = true

    internal var lastWindowFocus = false

    override fun getPageName(): String = Strings.lookup(if (isNovice) "" else "", "")

    override fun getDimAmount() = 0f
    override fun getWidth() = -1
    override fun getHeight() = -1

    /**
     * After the close-button ad shows, slot 1041 is preloaded; AppContextHolder.context is
     * force-unwrapped, so it must be set before any ad shows.
     */
    override fun onAdShown() {
        AnalyticsTracker.trackAdShow(getPageName() + Strings.lookup("", ""))
        AdLoader.instance.preloadAd(
            1041,
            AppContextHolder.context!!.resources.getDimension(R.dimen.MelneNex).toInt(),
            0,
        )
    }

    override fun onAdShowFailed(error: ApiError) {
        MessageDispatcher.dispatch("", "", AnalyticsEvents)
    }

    /**
     * Answers the load from onCloseClick: the loading indicator opened there is hidden, and the ad
     * shows only while an activity is attached, with this dialog receiving show and report
     * callbacks.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsTracker.trackAdLoaded(getPageName() + Strings.lookup("", ""))
        hideLoading()
        activity?.let { adFlyweight.show(it, binding.adContainer, this) }
    }

    /**
     * Loading ends with a toast, but the close button stays unclickable because onCloseClick
     * disabled it.
     */
    override fun onAdFailed() {
        ToastHelper.showToast(Strings.lookup("", ""))
        hideLoading()
    }

    /**
     * Checks the uuid, ad id and request id, tracks the report, then hands the ad data to
     * TaskManager to start the task at taskPosition, which later leads to the TaskRewardEvent
     * handled in initViews.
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
        ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
        AnalyticsTracker.trackAdReport(getPageName() + Strings.lookup("", ""))
        reportEvent(Strings.lookup("", ""))
        TaskManager.startTask(taskPosition, AdReportData(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun initViews() {
        started = true
        // 窗口类型 99 即 LAST_APPLICATION_WINDOW
        dialog?.window?.setType(99)
        // Preloads slot 2000, the one onCloseClick loads, plus slot 1020.
        AdLoader.instance.preloadSlot(2000)
        AdLoader.instance.preloadSlot(1020)

        setCancelOnTouchOutside(false)
        isCancelable = false

        val fadeIn = AnimationHelpers.fadeIn(binding.closeButton)
        val pulseSet = AnimationHelpers.createPulseSet(binding.leftImage, binding.rightImage)

        // The close-button fade and the side-image pulse start only when the bounce ends, so the
        // animations run in sequence.
        val bounce = AnimationHelpers.createBounce(binding.layerGroup)
        bounce.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                fadeIn.start()
                pulseSet.start()
            }
        })
        bounce.start()

        // 延迟显示取消按钮
        lifecycleScope.launch {
            // The coroutine is tied to the lifecycle scope, so it is dropped if the dialog goes
            // away before 3.5 seconds.
            delay(3500)
            binding.cancelButton.showView()
        }

        // This slot-1041 ad fills adFrame with no show callback, so it never reaches onAdReported
        // and starts no task.
        AdLoader.instance.loadAdWithSize(
            1041,
            resources.getDimension(R.dimen.HHf1fff0f).toInt(),
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    activity?.let { adFlyweight.show(it, binding.adFrame, null) }
                }

                override fun onAdFailed() {
                    // 广告加载失败，不做处理
                }
            },
            lifecycleScope,
        )

        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }

        // Progress is a percentage of five ads: 3 watched gives 3 * 100 / 5 = 60. It is not capped
        // here, so 6 gives 120.
        val adWatchCount = WalletManager.adCount
        binding.progressBar.progress = adWatchCount * 100 / 5
        binding.progressText.text = getString(R.string.Ag4898Agggg, adWatchCount, 5)

        if (adWatchCount >= 5) {
            binding.hintText.text = Strings.lookup("", "")
        } else {
            // Below five the hint shows how many remain, e.g. 2 watched leaves 5 - 2 = 3; one
            // color spans index 2 to the marker, another from three past the marker to the end.
            val span = SpannableString(getString(R.string.Agg2028gAgg, 0.coerceAtLeast(5 - adWatchCount)))

            val parseColor = Color.parseColor(Strings.lookup("", ""))
            span.setSpan(object : CharacterStyle() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = parseColor
                }
            }, 2, span.indexOf(Strings.lookup("", "")), 33)

            val parseColor1 = Color.parseColor(Strings.lookup("", ""))
            span.setSpan(object : CharacterStyle() {
                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.color = parseColor1
                }
            }, span.indexOf(Strings.lookup("", "")) + 3, span.length, 33)

            binding.hintText.text = span
        }

        // Any TaskReward event, whatever its position, only clears the loading indicator.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                TaskReward::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
            ) { _: TaskReward ->
                lifecycleScope.launch { hideLoading() }
            }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent(
                this,
                TaskRewardEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
            ) { event: TaskRewardEvent ->
                lifecycleScope.launch { hideLoading() }
                // Loading clears for every TaskRewardEvent, but the reward path runs only for this
                // dialog's taskPosition.
                if (event.taskPosition == taskPosition) {
                    rewardListener?.onReward()
                    // 有可用广告时先展示广告，否则直接发放金币
                    if (taskId != null && AdLoader.instance.isAdReady(taskId!!, 0, 0)) {
                        AdLoader.instance.loadAd(
                            taskId!!,
                            listener = object : AdLoadCallback {
                                override fun onAdLoaded(adFlyweight: AdAdapter) {
                                    activity?.let { adFlyweight.show(it, binding.adContainer, null) }
                                    showCoins(event.coinNum)
                                }

                                override fun onAdFailed() {
                                    showCoins(event.coinNum)
                                }
                            },
                            scope = lifecycleScope,
                        )
                        return@observeEvent
                    }
                    showCoins(event.coinNum)
                }
            }

        lifecycleScope.launch {
            // Runs while the lifecycle is at least CREATED, resuming the countdown while started
            // is true and pausing it once started is false.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                handleFocusChange(started)
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Blocks repeated taps from starting several loads; onAdLoaded or onAdFailed must follow
        // to hide this loading.
        view.isClickable = false
        showLoading()

        AnalyticsTracker.trackTap(getPageName() + Strings.lookup("", ""))
        AnalyticsTracker.trackView(getPageName() + Strings.lookup("", ""))

        AdLoader.instance.loadAd(2000, listener = this, scope = lifecycleScope)
    }

    private fun onCancelClick(view: View) {
        AnalyticsTracker.trackTap(getPageName() + Strings.lookup("", ""))
        binding.cancelButton.hideView()
        dismissAllowingStateLoss()
    }

    private fun showCoins(amount: Int) {
        // The toast waits until the dialog is resumed, so a reward arriving while paused shows on
        // return.
        lifecycleScope.launchWhenResumed { ToastHelper.showToast(amount.toString()) }
    }

    internal fun handleFocusChange(focused: Boolean) {
        if (focused) {
            Logger.log(Strings.lookup("", ""))
            countdownInterval.resume()
        } else {
            Logger.log(Strings.lookup("", ""))
            countdownInterval.pause()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonProgressRpBinding {
        return DialogCommonProgressRpBinding.inflate(inflater, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted with no delay after every dismissal, whether from cancel or otherwise.
        val event = NoviceState(isNovice)
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(NoviceState::class.java.name, event, 0L)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        }
    }

    override fun onRewardClosed() {}
}
