/*
 * Shows a novice reward dialog that plays a sound, displays the configured reward amount and
 * animates in, then sends the user through a reward ad or straight to a withdraw flow. The reward
 * button works in two stages. The first click disables it and calls showRewardAd. Once
 * rewardUnlocked is set, either by a shown ad or by a 3-second wait, a later click calls
 * startWithdraw(true). Failed or reported reward ads fall back after 2 seconds to loadRewardAd,
 * which puts a banner into adContainer. The lazily created loadingDialog is shared by the ad wait
 * and the withdraw step, and startWithdraw ends by dismissing both dialogs and posting bus events.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import animation.AnimationHelpers
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceGRewardAccountBinding
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog
import CalteRio.ConfigManager
import app.error.ApiError
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.RewardDeclinedEvent
import repository.TaskRepository
import repository.WalletRequestedEvent
import session.SessionClock
import sound.SoundManager
import strings.StringTable
import task.TaskManager
import app.util.CountdownFlows
import util.hideView
import util.showView
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager

class NoviceGRewardAccountDialog : BaseDialog<DialogNoviceGRewardAccountBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceGRewardAccountBinding {
        return DialogNoviceGRewardAccountBinding.inflate(inflater, container, false)
    }

    val loadingDialog by lazy { NoviceAdLoadingDialog() }
    var rewardUnlocked = false // Set once the reward ad shows or the loading wait runs out

    override fun initViews() {
        SoundManager.play(com.b.w.mobile.ui.core.R.raw.reward_sound)
        
        // Whole amounts show without decimals, so 300 cents shows as 3, while 250 cents becomes
        // 2.5f and is formatted with the pattern returned by StringTable.
        val rewardCents = ConfigManager.getRewardConfig().cents
        if (rewardCents % 100 == 0) {
            binding.rewardAmountText.text = (rewardCents / 100).toString()
        } else {
            val amount = rewardCents / 100f
            binding.rewardAmountText.text = DecimalFormat(StringTable.lookup("", "")).format(amount)
        }

        // Fade in the overlay, then scale in the content layer
        lifecycleScope.launch {
            // The overlay stays hidden for 500 ms, then fades from alpha 0.2 to 1.0 over 150 ms;
            // the content layer only starts once this animator ends.
            delay(500)
            showView(binding.overlay)
            val overlayAnimator = ValueAnimator.ofFloat(0.2f, 1.0f).apply {
                duration = 150
                addUpdateListener {
                    binding.overlay.alpha = it.animatedValue as Float
                }
                addListener(object : android.animation.Animator.AnimatorListener {
                    override fun onAnimationStart(p0: android.animation.Animator) {}
                    override fun onAnimationEnd(p0: android.animation.Animator) {
                        // Overlay appeared, then content scale appeared
                        lifecycleScope.launch {
                            // After another 180 ms the layer is shown and grows from 70% to full
                            // size over 250 ms, with scaleX and scaleY taken from the same value
                            // so it never distorts.
                            delay(180)
                            showView(binding.layer)
                            
                            val layerScale = ValueAnimator.ofFloat(0.7f, 1.0f).apply {
                                duration = 250
                                interpolator = LinearInterpolator()
                                addUpdateListener {
                                    val scale = it.animatedValue as Float
                                    binding.layer.scaleX = scale
                                    binding.layer.scaleY = scale
                                }
                            }
                            layerScale.start()
                        }
                    }
                    override fun onAnimationCancel(p0: android.animation.Animator) {}
                    override fun onAnimationRepeat(p0: android.animation.Animator) {}
                })
            }
            overlayAnimator.start()
        }

        // Declining still runs the withdraw flow, only without the wallet event, and also posts a
        // RewardDeclinedEvent on the application-scoped bus, keyed by the event's class name.
        binding.cancelButton.setOnClickListener {
            AnalyticsTracker.trackClick(getPageName() + StringTable.lookup("", ""))
            startWithdraw(false)
            val declinedEvent = RewardDeclinedEvent()
            val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            val name = RewardDeclinedEvent::class.java.name
            core.postEvent(name, declinedEvent, 0L)
        }
        
        binding.rewardButton.setOnClickListener {
            AnalyticsTracker.trackClick(getPageName() + StringTable.lookup("", ""))
            // While locked, the first click blocks further clicks until showRewardAd unlocks the
            // button; the click after that goes on to the withdraw flow with the wallet event.
            if (rewardUnlocked) {
                startWithdraw(true)
            } else {
                binding.rewardButton.isClickable = false
                showRewardAd()
            }
        }
        
        // The trailing block presses the reward button only if it is still clickable, so an
        // untouched dialog moves itself on, but not while an ad attempt has the button disabled.
        CountdownFlows.startCountdown(2, lifecycleScope, onProgress = {}) {
            if (binding.rewardButton.isClickable) {
                binding.rewardButton.performClick()
            }
        }
        
        // Start RewardButton animation
        AnimationHelpers.playTogether(binding.rewardButton).start()
    }

    /**
     * Races a fixed 3-second wait against a reward ad load; whichever sets rewardUnlocked first
     * wins, and both paths re-enable the button and close the loading dialog.
     */
    fun showRewardAd() {
        // Unlock the reward button after a fixed wait even when no ad has shown
        lifecycleScope.launch {
            loadingDialog.show(requireActivity().supportFragmentManager, StringTable.lookup("", ""))
            delay(3000)
            // If the ad has already been shown, the flag is set and this branch does nothing, so
            // the dialog is not dismissed twice from here.
            if (!rewardUnlocked) {
                loadingDialog.dismissAllowingStateLoss()
                rewardUnlocked = true
                binding.rewardButton.isClickable = true
            }
        }


        AdLoader.AdSlotRegistry.current().loadAd(
            1020,
            callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                AnalyticsTracker.trackLoad(getPageName() + StringTable.lookup("", ""))
                // The slot is released before the check below, so it is freed even when the ad is
                // dropped because the wait won.
                AdLoader.AdSlotRegistry.current().releaseSlot(1020)
                if (rewardUnlocked) return // The wait already unlocked the reward, so the ad is not shown
                adFlyweight.showAd(
                    requireActivity(),
                    binding.layout,
                    object : AdShowCallback {
                    override fun onAdShown() {
                        AnalyticsTracker.trackShow(getPageName() + StringTable.lookup("", ""))
                        rewardUnlocked = true
                        binding.rewardButton.isClickable = true
                        loadingDialog.dismissAllowingStateLoss()
                    }
                    override fun onAdClosed() {
                        AnalyticsTracker.trackShow(getPageName() + StringTable.lookup("", ""))
                    }
                    // Show failure, load failure and a report all dismiss the loader and, 2
                    // seconds later, fall back to a banner through loadRewardAd.
                    override fun onAdShowFailed(adError: ApiError) {
                        loadingDialog.dismissAllowingStateLoss()
                        lifecycleScope.launch {
                            delay(2000)
                            loadRewardAd()
                        }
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
                        AnalyticsTracker.trackReport(getPageName() + StringTable.lookup("", ""))
                        lifecycleScope.launch {
                            delay(2000)
                            loadRewardAd()
                        }
                    }
                })
            }
            override fun onAdFailed() {
                loadingDialog.dismissAllowingStateLoss()
                lifecycleScope.launch {
                    delay(2000)
                    loadRewardAd()
                }
            }
        }, scope = lifecycleScope)
    }

    /**
     * Loads a banner sized to the ad_container_width dimension into adContainer. The container is
     * revealed before the show call, and the slot is released with the same width, but only while
     * the fragment still has an activity.
     */
    fun loadRewardAd() {
        AnalyticsTracker.trackRequest(getPageName() + StringTable.lookup("", ""))
        AdLoader.AdSlotRegistry.current()
            .loadBannerAd(
                1040,
                resources.getDimension(com.b.w.mobile.ui.core.R.dimen.ad_container_width).toInt(),
                0,
                object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                showView(binding.adContainer)
                val hostActivity = activity
                if (hostActivity != null) {
                    adFlyweight.showAd(
                        hostActivity,
                        binding.adContainer,
                        null
                    )
                    AdLoader.AdSlotRegistry.current().releaseSlot(
                        1040,
                        resources.getDimension(com.b.w.mobile.ui.core.R.dimen.ad_container_width).toInt()
                    )
                }
            }
            // A failed banner load is ignored, so nothing is shown in adContainer.
            override fun onAdFailed() {
            }
            }, lifecycleScope)
    }

    override fun getHeight(): Int = -1
    override fun getWidth(): Int = -1

    override fun getPageName(): String = StringTable.lookup("", "")

    fun startWithdraw(isWallet: Boolean) {
        // Hiding the main layout first leaves only the loading dialog visible during the
        // 1.5-second wait below.
        hideView(binding.layout)

        // A missing progress record counts as a balance of 0, which selects the second task name.
        val cash = TaskRepository.trackDiversifiedTaskProgress()?.balance ?: 0

        val taskName = if (cash > 3000000) {
            StringTable.lookup("", "")
        } else {
            StringTable.lookup("", "")
        }

        TaskManager.serverTaskManager().startTask(
            taskName, TaskRepository.lastServerDate)

        // Daily scheduling and the wallet timestamp run on this dialog's scope, separate from the
        // delayed teardown below.
        lifecycleScope.launch {
            TaskManager.scheduleDaily(true)
            WalletManager.setTimestamp(SessionClock.now())
        }

        // Launched on the loading dialog's scope, so the block that dismisses this dialog belongs
        // to the other dialog's lifecycle. It waits 1.5 s, closes both dialogs, posts FlowEvent
        // and, on the wallet path, a WalletRequestedEvent.
        loadingDialog.lifecycleScope.launch {
            delay(1500)
            loadingDialog.dismissAllowingStateLoss()
            this@NoviceGRewardAccountDialog.dismissAllowingStateLoss()

            val flowEvent = FlowEvent()
            val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            val name = FlowEvent::class.java.name
            core.postEvent(name, flowEvent, 0L)

            if (isWallet) {
                val walletEvent = WalletRequestedEvent()
                val walletCore = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                val walletName = WalletRequestedEvent::class.java.name
                walletCore.postEvent(walletName, walletEvent, 0L)
            }
        }
        // The loading dialog is shown after its coroutine is queued; it is the same lazily created
        // instance that showRewardAd displays.
        loadingDialog.show(requireActivity().supportFragmentManager, StringTable.lookup("", ""))
    }
}
