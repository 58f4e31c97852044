/*
 * Shows a full-screen reward dialog that cannot be cancelled, reveals the reward amount through a
 * chain of timed animations, then counts down and taps its own claim button. A tap on claim, by
 * the user or by the countdown, stops the icon pulse and loads a reward ad behind a loading
 * dialog. The ad's impression report is stored in NoviceRewardStore.config, and onRewardReady
 * sends it with its event. rewardButton.isClickable works as a shared guard: it is cleared on
 * claim and on close, restored when the ad fails to load or show, and checked before the automatic
 * click. Closing the ad starts preloads and, after 5 seconds, may show a follow-up ad from slot
 * 1022.
 */
package com.b.w.mobile.ui.core.novice

import adsdk.AdEventReporter
import adsdk.AdFlyweight
import app.ads.AdShowCallback as AdShowListener
import loader.AdLoadListener
import FenmeRa.AdLoader
import aderror.AdError
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import lifecycle.ActivityTracker as ActivityStack
import CalteRio.ConfigManager
import app.settings.AdAvailability
import strings.StringDecoder
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.NoviceDialogs
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogWifiNoviceRewardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.AppSession
import model.AdRecord as AdShowInfo
import NorvoTia.NoviceManager as NoviceRewardStore
import app.reward.task.LocalTaskManager as ServiceLocator
import sound.SoundPlayer
import app.wallet.withdraw.WalletManager
import toast.ToastUtils
import tracking.EventTracker
import app.util.AppContextHolder as AppHolder
import app.util.CountdownFlows as CountdownTimer
import display.ScreenUtils
import util.gone
import util.invisible
import util.visible
import app.session.ServerClock

/**
 * Full-screen novice reward dialog of the WiFi feature.
 *
 * Animates the reward amount, counts down to an automatic claim and shows a
 * reward ad before the reward is granted.
 */
class WifiNoviceRewardDialog : BaseNoviceRewardDialog<DialogWifiNoviceRewardBinding>() {

    /** Dialog shown on top while the reward ad is loading. */
    private val baseDialog: BaseDialog<*> by lazy { NoviceDialogs.createLoadingDialog() }

    /**
     * Holds the endless icon pulse so onRewardClicked can cancel it. It stays null until the
     * reveal sequence reaches its last step.
     */
    private var pulseAnimator: Animator? = null

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0.9f
    override val gravity: Int get() = Gravity.TOP

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWifiNoviceRewardBinding {
        return DialogWifiNoviceRewardBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        setCancelOnTouchOutside(false)
        setCancelable(false)

        binding.closeButton.setOnClickListener { onCloseClicked() }

        // The same config value is read twice: once here for the zeroed counter and sound, and
        // again when the counter rolls to its final value.
        val reward = ConfigManager.getRewardConfig().noviceRewardShow

        // The reward is stored in hundredths; start the counter with zeros matching its integer and fraction parts.
        if (reward % 100 == 0) {
            // Whole amounts pass only the integer digit count. For example, 500 gives 500 / 100 =
            // 5, and "5" has length 1.
            binding.counterText.setNumber(NoviceRewardStore.zeros((reward / 100).toString().length), false)
        } else {
            // Fractional amounts go through a float. For example, 1250 gives 12.5f. The first two
            // entries of the split set the integer and fraction lengths, so the split must produce
            // at least two parts or parts[1] throws.
            val parts = (reward / 100.0f).toString().split(StringDecoder.decode("", ""))
            val store = NoviceRewardStore
            binding.counterText.setNumber(
                store.zeros(parts[0].length) + "." + store.zeros(parts[1].length),
                false
            )
        }

        // Only a reward of exactly 12800 plays the separate novice_reward_max sound. Every other
        // value plays novice_reward.
        if (reward == 12800) {
            SoundPlayer.play(R.raw.novice_reward_max)
        } else {
            SoundPlayer.play(R.raw.novice_reward)
        }

        // Reveal timeline: wait 500 ms, fade the overlay from 0.2 to 1 over 150 ms, wait 180 ms,
        // then scale the frame. Each stage starts from the previous animator's onAnimationEnd, so
        // the steps run strictly in sequence.
        lifecycleScope.launch {
            delay(500L)
            binding.overlayView.visible()
            val showAnim = ValueAnimator.ofFloat(0.2f, 1.0f)
            showAnim.duration = 150L
            showAnim.addUpdateListener {
                binding.overlayView.alpha = showAnim.animatedValue as Float
            }
            showAnim.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(180L)
                        binding.rewardFrame.visible()
                        // Runs linearly from 0.75 up past full size to 1.1 and back to 1.0 over
                        // 450 ms, which gives a small overshoot.
                        val scaleAnim = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f)
                        scaleAnim.duration = 450L
                        scaleAnim.interpolator = LinearInterpolator()
                        scaleAnim.addUpdateListener {
                            binding.rewardFrame.scaleX = scaleAnim.animatedValue as Float
                            binding.rewardFrame.scaleY = scaleAnim.animatedValue as Float
                        }
                        scaleAnim.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                binding.closeButton.visible()
                                // This uses the same split as the zeroed start. Whole amounts use
                                // integer division, so 500 with a tokenRate of 100 rolls to "5".
                                // Fractional amounts use float division, so 1250 / 100f rolls to
                                // "12.5".
                                if (reward % 100 == 0) {
                                    binding.counterText.rollTo(
                                        (reward / ConfigManager.getRewardConfig().tokenRate).toString()
                                    )
                                } else {
                                    binding.counterText.rollTo(
                                        (reward.toFloat() / ConfigManager.getRewardConfig().tokenRate).toString()
                                    )
                                }
                                // launchWhenResumed holds the pulse and countdown until the
                                // dialog's lifecycle is resumed, then waits another second before
                                // starting them.
                                lifecycleScope.launchWhenResumed {
                                    delay(1000L)
                                    pulseAnimator = createPulseAnimator(binding.iconImage).apply { start() }
                                    binding.lottieView.visible()
                                    binding.lottieView.playAnimation()
                                    binding.tipText.visible()
                                    // Counts down and claims the reward automatically when it ends.
                                    CountdownTimer.start(6, lifecycleScope, { seconds: Int ->
                                        if (seconds == 0) {
                                            binding.tipText.gone()
                                        } else {
                                            binding.tipText.text = seconds.toString() + StringDecoder.decode("", "")
                                        }
                                    }) {
                                        val rewardButton: View = binding.rewardButton
                                        // The auto-claim clicks only while the button is still
                                        // clickable. If the user already claimed or closed the
                                        // dialog, the flag is cleared and no second ad request
                                        // starts.
                                        if (rewardButton.isClickable) {
                                            rewardButton.performClick()
                                        }
                                    }
                                }
                            }
                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        scaleAnim.start()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            showAnim.start()
        }

        // Setting the listener after the reveal coroutine launches works because that coroutine
        // only touches views after its delays.
        binding.rewardButton.setOnClickListener { onRewardClicked(it) }

        setCancelOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Picks one of two decoded event names depending on whether the stored record's price exceeds
     * 3000000; a missing record counts as 0. It then reports that event together with the ad info
     * saved in NoviceRewardStore.config.
     */
    override fun onRewardReady() {
        val store = NoviceRewardStore
        val profile = store.getRecord()
        val event = if ((profile?.price ?: 0) > 3000000) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
        ServiceLocator.getAdReporter().report(event, NoviceRewardStore.config)

        // Runs in a coroutine because refresh and the server clock read may suspend. The wallet
        // timestamp comes from the server clock rather than the device clock.
        lifecycleScope.launch {
            ServiceLocator.refresh(true)
            WalletManager.setTimestamp(ServerClock.now())
        }

        // Opens the next step on the host activity before dismissing, and the 300 ms delay lets
        // that step appear first. dismissAllowingStateLoss avoids a crash if state has already
        // been saved.
        val activity = requireActivity()
        NoviceDialogs.openNextStep(activity)

        lifecycleScope.launch {
            delay(300L)
            dismissAllowingStateLoss()
        }
    }

    private fun onCloseClicked() {
        EventTracker.trackClick(getPageName() + StringDecoder.decode("", ""))
        // Clearing clickability stops a countdown that is still running from auto-claiming after
        // the dialog closes.
        binding.rewardButton.isClickable = false
        getCloseDismissListener()?.onClose()
        // Unlike onRewardReady's refresh(true), this passes a second false argument.
        ServiceLocator.refresh(true, false)
        dismissAllowingStateLoss()
    }

    private fun onRewardClicked(rewardView: View) {
        // Disabling the button first blocks double taps and the countdown's automatic click. The
        // failure paths in showRewardDialog enable it again so the user can retry.
        rewardView.isClickable = false
        pulseAnimator?.cancel()
        binding.lottieView.gone()
        showRewardDialog()
    }

    /**
     * Scales every given view between 1.0 and 1.1, reversing every 500 ms and repeating forever.
     * The animator never stops on its own, so the caller must cancel it, as onRewardClicked does.
     */
    private fun createPulseAnimator(vararg buttonViews: View): Animator {
        val animator = ValueAnimator.ofFloat(1.0f, 1.1f)
        animator.addUpdateListener { va ->
            val scaleValue = va.animatedValue as Float
            for (view in buttonViews) {
                view.scaleX = scaleValue
                view.scaleY = scaleValue
            }
        }
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500L
        return animator
    }

    /** Loads the banner ad for slot 1040 and renders it in [bannerFrame]. */
    fun loadBannerAd() {
        // The banner width is the screen width minus banner_margin, and the height argument is 0.
        // A failed load leaves bannerFrame untouched.
        val loader = AdLoader.getInstance()
        val activity = requireActivity()
        loader.loadAdForSlot(
            1040,
            ScreenUtils.getScreenWidth(activity) - resources.getDimension(R.dimen.banner_margin).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    // The frame is made visible only once an ad exists, so no empty space is shown
                    // when loading fails.
                    binding.bannerFrame.visible()
                    activity?.let { adFlyweight.show2(it, binding.bannerFrame, null) }
                }
                override fun onAdFailed() {}
            },
            lifecycleScope
        )
    }

    /** Shows the loading dialog, then loads and shows the reward ad (slot 2001). */
    fun showRewardDialog() {
        // The loading dialog covers the screen for the whole ad flow. Every ad outcome (closed,
        // show failed, load failed) dismisses it.
        baseDialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        lifecycleScope.launch {
            delay(300L)
            // Hides the ad container after 300 ms while keeping its layout space, and show2 still
            // renders into it later.
            binding.adContainer.invisible()
        }

        EventTracker.trackAdRequest(StringDecoder.decode("", ""))
        AdLoader.getInstance().loadAd(
            2001,
            listener = object : AdLoadListener {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    EventTracker.trackAdLoaded(StringDecoder.decode("", ""))
                    // Slot 1022 is preloaded as soon as the reward ad arrives, before it is shown.
                    // The follow-up request after the ad closes uses that slot.
                    AdLoader.getInstance().preload(1022)
                    lifecycleScope.launch {
                        // Waits a second and then looks up the activity on top of the stack rather
                        // than this dialog's own activity, so the ad is shown in whatever is
                        // current.
                        delay(1000L)
                        val host = ActivityStack.getInstance().currentActivity
                        if (host != null) {
                            adFlyweight.show2(host, binding.adContainer, object : AdShowListener {
                                override fun onAdShown() {
                                    EventTracker.trackAdShow(StringDecoder.decode("", ""))
                                }

                                // Closing the ad completes the reward path. The loading dialog
                                // goes away, markNoviceRewardShown runs, and the banner and 1022
                                // slots are preloaded for later.
                                override fun onAdClosed() {
                                    baseDialog.dismissAllowingStateLoss()
                                    markNoviceRewardShown()
                                    EventTracker.trackAdStatus(StringDecoder.decode("", ""))
                                    lifecycleScope.launch {
                                        AdLoader.getInstance().preload(
                                            1040,
                                            host.resources.getDimension(R.dimen.banner_ad_size).toInt()
                                        )
                                        AdLoader.getInstance().preload(1022)
                                        // After 5 seconds the session is refreshed and
                                        // AdAvailability is checked. A follow-up ad from slot 1022
                                        // is requested only when isAdAvailable returns false.
                                        delay(5000L)
                                        AppSession.getInstance().refresh()
                                        if (!AdAvailability.isAdAvailable()) {
                                            EventTracker.trackAdRequest(StringDecoder.decode("", ""))
                                            AdLoader.getInstance().loadAd(
                                                1022,
                                                listener = object : AdLoadListener {
                                                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                                        EventTracker.trackAdLoaded(StringDecoder.decode("", ""))
                                                        // The current activity is looked up again, because
                                                        // the top of the stack may have changed during the
                                                        // 5-second wait.
                                                        val current = ActivityStack.getInstance().currentActivity
                                                        if (current != null) {
                                                            adFlyweight.show2(current, binding.adContainer, object : AdShowListener {
                                                                override fun onAdShown() {
                                                                    EventTracker.trackAdStatus(StringDecoder.decode("", ""))
                                                                }

                                                                override fun onAdClosed() {
                                                                    EventTracker.trackAdStatus(StringDecoder.decode("", ""))
                                                                }

                                                                override fun onAdShowFailed(adError: AdError) {}

                                                                override fun onAdReported(
                                                                    uuid: String, slotId: Int, platformId: Int, adId: String,
                                                                    price: Long, adActivityTime: Long, requestId: String
                                                                ) {
                                                                    AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                                                                    EventTracker.trackAdImpression(StringDecoder.decode("", ""))
                                                                    // A follow-up impression triggers a preload of slot
                                                                    // 1020 for later use.
                                                                    AdLoader.getInstance().preload(1020)
                                                                }
                                                            })
                                                        }
                                                    }

                                                    override fun onAdFailed() {}
                                                },
                                                scope = lifecycleScope
                                            )
                                        }
                                    }
                                }

                                // A failed show restores the claim button and shows a toast.
                                // Nothing is saved to NoviceRewardStore.config in this case.
                                override fun onAdShowFailed(adError: AdError) {
                                    baseDialog.dismissAllowingStateLoss()
                                    ToastUtils.show("", "", AppHolder.context)
                                    binding.rewardButton.isClickable = true
                                }

                                override fun onAdReported(
                                    uuid: String, slotId: Int, platformId: Int, adId: String,
                                    price: Long, adActivityTime: Long, requestId: String
                                ) {
                                    // Saves the impression details to NoviceRewardStore.config.
                                    // onRewardReady reads this value when it reports the claim
                                    // event, so an impression report has to arrive for that report
                                    // to carry this ad's data.
                                    AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                                    EventTracker.trackAdImpression(StringDecoder.decode("", ""))
                                    NoviceRewardStore.config =
                                        AdShowInfo(uuid, slotId, platformId, adId, price, adActivityTime)
                                }
                            })
                        }
                    }
                }

                // A load failure is handled the same way as a show failure: the loading dialog
                // closes, a toast appears, and the claim button becomes clickable again.
                override fun onAdFailed() {
                    baseDialog.dismissAllowingStateLoss()
                    ToastUtils.show("", "", AppHolder.context)
                    binding.rewardButton.isClickable = true
                }
            },
            scope = lifecycleScope
        )
    }
}
