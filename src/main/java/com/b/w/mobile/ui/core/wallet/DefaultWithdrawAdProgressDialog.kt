/*
 * Full-screen dialog that gates a withdrawal behind watching a set number of rewarded ads.
 * initViews reads a wallet item from the arguments, seeds the view model's watched count and
 * target, and wires a watch button that either passes the item to walletItemListener once the
 * count meets the target or loads and shows a rewarded ad. Two collectors redraw the counter and
 * progress bar while resumed, and a bus observer on RewardEvent rereads the count from
 * WalletManager. A one-hour countdown tied to WalletManager.lastShown restarts itself after each
 * window, and a native ad fills adFrame two seconds after setup.
 */
package com.b.w.mobile.ui.core.wallet

import Lddd411dLd0.A8cAcccc438_2
import app.ads.Ad
import app.ads.AdShowCallback
import adcore.AnalyticsLogger
import app.error.ApiError
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import display.getScreenWidth
import task.TaskManager as ImpressionReporter
import app.util.text.MessageDispatcher
import model.AdRecord as AdRevenueInfo
import event.RewardEvent
import session.SessionClock
import toast.showToast
import tracking.EventTracker
import util.AnalyticsTracker
import util.ToastHelper
import util.hide
import util.show
import util.startPulse
import app.wallet.withdraw.FlowEvent as AdWatchedEvent
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.parseItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import com.b.w.mobile.ui.core.databinding.DialogDefaultWithdrawAdProgressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Extends BaseDialog, which drives inflateBinding and initViews; the dialog fills the screen
 * through MATCH_PARENT width and height.
 */
class DefaultWithdrawAdProgressDialog : BaseDialog<DialogDefaultWithdrawAdProgressBinding>() {
    override fun getPageName(): String = A8cAcccc438_2.A24Annnn8n("", "")

    override fun getDimAmount(): Float = 0.85f

    /**
     * Set once in initViews from the arguments and passed unchanged to walletItemListener when the
     * watch goal is met; stays null if parsing yields nothing.
     */
    private var walletItem: WalletItem? = null

    private val viewModel: WithdrawAdProgressViewModel by viewModels()

    override fun getWidth(): Int = MATCH_PARENT

    override fun getHeight(): Int = MATCH_PARENT

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDefaultWithdrawAdProgressBinding {
        return DialogDefaultWithdrawAdProgressBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        walletItem = parseItem(arguments?.getString(A8cAcccc438_2.A24Annnn8n("", "")))
        // A missing item or coin amount shows 0 rather than failing.
        viewModel.amountFlow.value = walletItem?.coinAmount ?: 0
        // Despite its name, secondsLeft holds the number of ads watched, copied from
        // WalletManager.adCount.
        viewModel.secondsLeft.value = WalletManager.adCount

        // progress holds the target ad count, 5, which matches the "/5" the cooldown reset writes
        // back.
        viewModel.progress.value = 5

        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.watch.setOnClickListener {

            // Count at or above target means the goal is met, so the dialog closes and the item is
            // handed on; otherwise a rewarded ad is requested for slot 2000 under the dialog's
            // lifecycleScope.
            if (viewModel.secondsLeft.value >= viewModel.progress.value) {
                this.dismissAllowingStateLoss()
                walletItemListener?.onWalletItem(walletItem)
            } else {
                EventTracker.track(A8cAcccc438_2.A24Annnn8n("", ""))
                showLoading()
                AdLoader.getInstance().loadAdForSlot(
                    2000,
                    callback = object : AdLoadCallback {

                        override fun onAdLoaded(ad: Ad) {
                            // The ad is shown only while the fragment still has an activity to
                            // host it.
                            val activity = activity
                            if (activity != null) {
                                hideLoading()
                                ad.show2(
                                    activity,
                                    binding.rootLayout,
                                    object : AdShowCallback {
                                        override fun onAdShown() {
                                        }

                                        override fun onAdClosed() {
                                            // After the rewarded ad closes, slot 1040 is preloaded
                                            // at screen width, the same slot loadAd later uses for
                                            // the native ad.
                                            AdLoader.getInstance().preloadAd(
                                                1040,
                                                getScreenWidth(activity),
                                                resources.getDimension(R.dimen.native_ad_screen_height).toInt()
                                            )
                                        }

                                        override fun onAdShowFailed(adError: ApiError) {
                                            hideLoading()
                                            MessageDispatcher.send("", "", ToastHelper)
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
                                            // A reported impression is logged, reported, queued as
                                            // a task carrying the revenue record, and published as
                                            // an AdWatchedEvent on the application-wide
                                            // FlowBusCore.
                                            AnalyticsLogger.log("", "", uuid, "", "", adId, "", "", requestId)
                                            reportEvent(A8cAcccc438_2.A24Annnn8n("", ""))
                                            ImpressionReporter.startTask(
                                                A8cAcccc438_2.A24Annnn8n("", ""),
                                                AdRevenueInfo(uuid, slotId, platformId, adId, price, adActivityTime)
                                            )
                                            val event = AdWatchedEvent()
                                            val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                                            val name = AdWatchedEvent::class.java.name
                                            publishEvent("", "", name, core, name, event, 0L)
                                        }
                                    }
                                )
                            }
                        }

                        override fun onAdFailed() {
                            hideLoading()
                            MessageDispatcher.send("", "", ToastHelper)
                        }
                    },
                    scope = lifecycleScope
                )
            }
        }

        // Collects only while resumed, restarting on each resume, so the binding is never touched
        // while the view is in the background.
        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.secondsLeft.collect { seconds ->
                    binding.countText.text = seconds.toString()
                    // Percent of the target reached; with 2 of 5 watched, 2 * 100f / 5 gives 40.
                    binding.progress.progress = (seconds * 100f / viewModel.progress.value).toInt()
                    // Once the goal is met the hint changes and the ad area is hidden.
                    if (seconds >= viewModel.progress.value) {
                        binding.hint.text = A8cAcccc438_2.A24Annnn8n("", "")
                        binding.rootAd.hide()
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Recomputes the bar from the same formula when the target changes, so either flow
                // updating keeps the bar consistent.
                viewModel.progress.collect { total ->
                    binding.totalText.text = "/" + total
                    binding.progress.progress = (viewModel.secondsLeft.value * 100f / total).toInt()
                }
            }
        }

        // Refresh the watched-ad count whenever a reward is granted
        val dispatcher = Dispatchers.Main.immediate
        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        // Observes while at least STARTED on the main dispatcher; updating secondsLeft here also
        // triggers the collector above to redraw.
        core.observeEvent(
            this, RewardEvent::class.java.name, Lifecycle.State.STARTED, dispatcher, false
        ) { _: RewardEvent ->
            viewModel.secondsLeft.value = WalletManager.adCount

            if (viewModel.secondsLeft.value >= viewModel.progress.value) {
                MessageDispatcher.send("", "", ToastHelper)
            } else {
                // The toast carries the ads still needed; with target 5 and 3 watched it shows 2.
                showToast(
                    A8cAcccc438_2.A24Annnn8n("", "") +
                        (viewModel.progress.value - viewModel.secondsLeft.value) +
                        A8cAcccc438_2.A24Annnn8n("", "")
                )
            }
        }

        // Starts the hourly window countdown that drives timerText and the count reset.
        startCooldownCheck()

        binding.container.show()

        binding.container.startAnimation()

        // The native ad is loaded two seconds after the views are set up, not immediately.
        lifecycleScope.launch {
            delay(2000)
            loadAd()
        }
    }

    private fun startCooldownCheck() {

        lifecycleScope.launch {
            // One-hour window in milliseconds
            val hour = 3600000

            // If the stored window already ended, a fresh window starts now, so the computed
            // seconds below are never negative from a stale timestamp.
            if (WalletManager.lastShown + hour < SessionClock.now()) {
                WalletManager.setTimestamp(SessionClock.now())
            }

            // Seconds left in the window; with lastShown 1,000,000 ms ago, (3,600,000 - 1,000,000)
            // / 1000 gives 2600.
            val seconds = ((WalletManager.lastShown + hour - SessionClock.now()) / 1000).toInt()

            AnalyticsTracker.startCountdown(
                seconds,
                lifecycleScope,
                onTick = { s ->
                    binding.timerText.text = SessionClock.formatSeconds(s) + A8cAcccc438_2.A24Annnn8n("", "")
                },
                onFinish = {
                    lifecycleScope.launch {
                        // After a one-second wait the clock is checked again; if the window has
                        // not truly elapsed, no new countdown is started.
                        delay(1000)
                        if (WalletManager.lastShown + hour <= SessionClock.now()) {
                            // The count resets only if it is still below 5; a completed count is
                            // kept while the window restarts.
                            if (WalletManager.adCount < 5) {
                                WalletManager.resetAdCount()
                                binding.progress.progress = 0
                                binding.countText.text = WalletManager.adCount.toString()
                                binding.totalText.text = "/5"
                            }
                            WalletManager.setTimestamp(SessionClock.now())
                            // Recursion begins the next one-hour window with the timestamp just
                            // set.
                            startCooldownCheck()
                        }
                    }
                }
            )
        }
    }

    /**
     * Loads a native ad for slot 1040 sized from dimension resources and shows it inside adFrame.
     */
    private fun loadAd() {
        AdLoader.getInstance().loadAd(
            1040,
            resources.getDimension(R.dimen.native_ad_width).toInt(),
            resources.getDimension(R.dimen.native_ad_height).toInt(),
            object : AdLoadCallback {

                override fun onAdLoaded(ad: Ad) {
                    binding.adFrame.show()

                    // Passes the preload dimensions to the loader before showing the ad.
                    AdLoader.getInstance().setTopMargin(resources.getDimension(R.dimen.native_ad_preload_width).toInt(),
                        resources.getDimension(R.dimen.native_ad_preload_height).toInt())

                    ad.show2(
                        requireActivity(),
                        binding.adFrame,
                        object : AdShowCallback {
                            override fun onAdShown() {
                            }

                            override fun onAdClosed() {
                            }

                            override fun onAdShowFailed(adError: ApiError) {
                                // The frame is hidden both when showing fails and once an
                                // impression is reported, so it does not stay visible after
                                // either.
                                binding.adFrame.hide()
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
                                AnalyticsLogger.log("", "", uuid, "", "", adId, "", "", requestId)
                                binding.adFrame.hide()
                            }
                        }
                    )
                }

                override fun onAdFailed() {
                }
            }, lifecycleScope
        )
    }

    /**
     * Clears the loading indicator whenever the dialog resumes, such as on return from a
     * full-screen ad.
     */
    override fun onResume() {
        super.onResume()
        hideLoading()
    }
}

// The panel's entrance on showing: a pulse.
private fun android.view.View.startAnimation() = startPulse()
