/*
 * Shows a full-screen dialog that tracks how many ads the user has watched toward a withdrawal,
 * with a count, a progress bar and an hourly countdown. initViews reads the wallet item from the
 * arguments and seeds the view model's progress, secondsLeft and total flows. It also wires the
 * watch button to load and show an ad through AdSdk. When an ad is reported, a task is started and
 * a FlowEvent is published on the application-scoped FlowBusCore. A RewardEvent on that bus
 * refreshes secondsLeft from WalletManager, and the collectors redraw the views, while
 * launchCountdown runs on its own timer.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import adsdk.AdSdk
import app.error.ApiError
import adrecord.AdRecord
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import clock.SessionClock
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import com.b.w.mobile.ui.core.databinding.DialogNewWithdrawAdProgressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.text.MessageDispatcher
import reward.RewardEvent
import screen.ScreenMetrics
import strings.StringTable
import task.TaskManager
import toast.Toaster
import tracking.EventTracker
import util.AnalyticsEvents
import app.util.CountdownFlows
import util.hideView
import util.showView
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletManager
import withdraw.parseItem

/**
 * New Withdraw Ad Progress Dialog
 * Displays ad watching progress for withdrawal
 */
class NewWithdrawAdProgressDialog : BaseDialog<DialogNewWithdrawAdProgressBinding>() {

    /**
     * Filled in initViews by parseItem from the arguments, and passed unchanged to
     * walletItemListener once the target count is reached.
     */
    var withdrawData: WalletItem? = null
    
    /**
     * secondsLeft holds the watched-ad count read from WalletManager, not a time. The button, the
     * collectors and the RewardEvent handler all compare it with total.
     */
    val viewModel: WithdrawAdProgressViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNewWithdrawAdProgressBinding {
        return DialogNewWithdrawAdProgressBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * Dims the window behind the dialog to 85 percent.
     */
    override fun getDimAmount(): Float = 0.85f

    override fun getPageName(): String = StringTable.get("", "")

    override fun initViews() {
        withdrawData = parseItem(arguments?.getString(StringTable.get("", "")))
        
        // Falls back to 0 when no item could be parsed.
        val currentProgress = withdrawData?.adsWatched ?: 0
        viewModel.progress.value = currentProgress
        viewModel.secondsLeft.value = WalletManager.getAdCount()
        // The target is fixed at 5 ads here, matching the literal 5 used in launchCountdown.
        viewModel.total.value = 5

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.watchButton.setOnClickListener {
            // Once the count reaches total, for example 5 of 5, the button closes the dialog and
            // hands the item on instead of loading another ad.
            if (viewModel.secondsLeft.value >= viewModel.total.value) {
                dismissAllowingStateLoss()
                walletItemListener?.onWalletItem(withdrawData)
            } else {
                EventTracker.track(StringTable.get("", ""))
                showLoading()

                // The loading view stays up until the load fails, the show fails, the load
                // succeeds with an attached activity, or onResume runs. If the activity is gone on
                // success, no ad is shown.
                AdSdk.getInstance().loadAd(2000, callback = object : AdLoadCallback {
                    override fun onAdLoadSuccess(adFlyweight: AdAdapter) {
                        val currentActivity = activity
                        if (currentActivity != null) {
                            hideLoading()
                            adFlyweight.show(currentActivity, binding.adLayout, object : AdShowCallback {
                                override fun onAdClosed() {}

                                override fun onAdShown() {
                                    // Starts a further load for location 1040, sized to the screen
                                    // width and the withdraw_ad_height dimension.
                                    AdSdk.getInstance().loadAdForLocation(
                                            1040,
                                            ScreenMetrics.widthOf(currentActivity),
                                            resources.getDimension(R.dimen.withdraw_ad_height).toInt())
                                }

                                override fun onAdShowFailed(adError: ApiError) {
                                    hideLoading()
                                    MessageDispatcher.dispatch("", "", AnalyticsEvents.Text)
                                }

                                override fun onAdReported(uuid: String, slotId: Int, platformId: Int,
                                                          adId: String, price: Long,
                                                          adActivityTime: Long, requestId: String) {
                                    ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
                                    reportAdMessage(StringTable.get("", ""))

                                    // Wraps the reported impression fields in an AdRecord for the
                                    // started task, then announces the report through a FlowEvent
                                    // on the shared bus.
                                    TaskManager.startTask(StringTable.get("", ""), AdRecord(uuid, slotId,
                                        platformId, adId, price, adActivityTime))
                                    val event = FlowEvent()
                                    val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                                    val name = FlowEvent::class.java.name
                                    publishEvent("", "", name, core, name, event, 0L)
                                }
                            })
                        }
                    }

                    override fun onAdLoadFailed() {
                        hideLoading()
                        MessageDispatcher.dispatch("", "", AnalyticsEvents.Text)
                    }
                }, scope = lifecycleScope)
            }
        }

        // Collection runs only while the dialog is resumed, so the views are touched only in that
        // state.
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.secondsLeft.collect {
                    binding.countText.text = it.toString()
                    // The bar shows a percentage of total. For example, a count of 3 with a total
                    // of 5 gives 3 * 100 / 5 = 60.
                    binding.progressBar.progress = (it * 100f / viewModel.total.value.toFloat()).toInt()

                    if (it >= viewModel.total.value) {
                        binding.completeText.text = StringTable.get("", "")
                        hideView(binding.hintView)
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.total.collect {
                    binding.totalText.text = "/$it"
                    // The bar is recomputed here as well, so a change to total alone also moves
                    // it.
                    binding.progressBar.progress = (viewModel.secondsLeft.value.toFloat() * 100f / it).toInt()
                }
            }
        }

        // Handled on Main.immediate while at least STARTED. The count is re-read from
        // WalletManager rather than incremented locally.
        ApplicationScopeViewModelProvider
                .get(FlowBusCore::class.java)
                .observeEvent(this, RewardEvent::class.java.name, Lifecycle.State.STARTED,
                        Dispatchers.Main.immediate, false) { _: RewardEvent ->
                    viewModel.secondsLeft.value = WalletManager.getAdCount()

                    if (viewModel.secondsLeft.value >= viewModel.total.value) {
                        MessageDispatcher.dispatch("", "", AnalyticsEvents.Text)
                    } else {
                        // Shows how many ads remain, between two table strings. For example, a
                        // total of 5 with a count of 2 shows 3.
                        Toaster.showToast(StringTable.get("", "") + (viewModel.total.value - viewModel.secondsLeft.value) + StringTable.get("", ""))
                    }
                }

        launchCountdown()
        showView(binding.adView)
        binding.adView.start()
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading view left over when returning from a shown ad.
        hideLoading()
    }

    /**
     * Keeps an hourly window anchored to WalletManager's timestamp and measured against server
     * time. Each time a window ends, the method calls itself in a new coroutine.
     */
    fun launchCountdown() {
        lifecycleScope.launch {
            // One hour in milliseconds.
            val hour = 3600000
            // Start a new hourly window once the previous one has passed
            if (WalletManager.getTimestamp() + hour < SessionClock.getServerTime()) {
                WalletManager.setTimestamp(SessionClock.getServerTime())
            }

            // Seconds left in the window. For example, a timestamp 20 minutes old gives (3600000 -
            // 1200000) / 1000 = 2400.
            val seconds = ((WalletManager.getTimestamp() + hour - SessionClock.getServerTime()) / 1000).toInt()
            CountdownFlows.startCountdown(seconds, lifecycleScope, { remaining: Int ->
                binding.countdownText.text = SessionClock.formatDuration(remaining) + StringTable.get("", "")
            }, onFinish = {
                lifecycleScope.launch {
                    // Waits a second before checking whether server time has reached the window
                    // end. If it has not, no new countdown is started.
                    delay(1000)
                    if (WalletManager.getTimestamp() + hour <= SessionClock.getServerTime()) {
                        // When the count is below 5, it is decremented and the count, bar and
                        // total views are written directly. viewModel.secondsLeft is not updated
                        // here.
                        if (WalletManager.getAdCount() < 5) {
                            WalletManager.decrementAdCount()
                            binding.progressBar.progress = 0
                            binding.countText.text = WalletManager.getAdCount().toString()
                            binding.totalText.text = "/5"
                        }

                        // Opens the next window from the current server time before counting down
                        // again.
                        WalletManager.setTimestamp(SessionClock.getServerTime())
                        launchCountdown()
                    }
                }
            })
        }
    }
}
