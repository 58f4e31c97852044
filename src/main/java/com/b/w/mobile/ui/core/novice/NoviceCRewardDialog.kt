/*
 * Shows a full-screen, non-cancelable reward dialog that plays a chained entrance animation, shows
 * a progress ratio read from ConfigManager, and runs two countdowns that press the claim button
 * automatically. Pressing claim disables the button, shows an AdNoviceCLoadingDialog and asks
 * AdLoader for an ad. A loaded ad is passed to showAdDelayed; a failed load dismisses the loading
 * dialog and re-enables the button. The onRewardReady override preloads the next ad, unlocks
 * orientation and dismisses. The claim button's clickable flag is the state that taps and both
 * countdowns share, so only one ad request runs at a time.
 */
package com.b.w.mobile.ui.core.novice

import textformat.StringPadder
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import CalteRio.ConfigManager
import app.ads.AdAdapter
import analytics.AnalyticsTracker
import strings.StringDecoder
import app.util.CountdownFlows
import common.Events
import util.fadeIn
import util.startBlink
import util.startPulse
import logging.AnalyticsLogger
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.ScreenUtils
import com.b.w.mobile.ui.core.dialog.loading.AdNoviceCLoadingDialog
import com.b.w.mobile.ui.core.databinding.DialogCNoviceRewardBinding
import kotlinx.coroutines.launch

/**
 * Binds the generic base dialog to DialogCNoviceRewardBinding, which inflateBinding creates
 * without attaching it to the container.
 */
class NoviceCRewardDialog :
    BaseNoviceRewardDialog<DialogCNoviceRewardBinding>() {

    /**
     * Together with match-parent width and height and top gravity, the dialog fills the screen
     * over a 0.9 dim.
     */
    override fun getDimAmount(): Float = 0.9f

    override val gravity: Int = Gravity.TOP

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCNoviceRewardBinding =
        DialogCNoviceRewardBinding.inflate(inflater, container, false)

    /**
     * Wall-clock milliseconds taken when animatorSpin starts, so it holds the moment the entrance
     * sequence began; it stays 0 until then.
     */
    private var rewardStartTime = 0L
    /**
     * Multiplier on every animator duration. At 1 the values stay as written; at 2, for example,
     * animatorSpin's 250 ms would become 500 ms.
     */
    private val speedFactor = 1L

    /**
     * Builds every animator first and wires the end and start listeners before starting the first
     * five, because the chained animators must already hold their listeners when their
     * predecessors finish.
     */
    override fun initViews() {
        // Both outside touches and back presses are ignored, so here the dialog closes only
        // through onRewardReady.
        setCancelOnTouchOutside(false)
        isCancelable = false

        val animatorSpin = ObjectAnimator.ofFloat(binding.rewardIcon, StringDecoder.decode("", ""), 0f, 1f).apply {
            duration = 250 * speedFactor
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    rewardStartTime = System.currentTimeMillis()
                    binding.rewardSparkle.startAnimation()
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val animatorRingExpand = ObjectAnimator.ofFloat(binding.rewardGlow, StringDecoder.decode("", ""), 0.15f, 1f).apply {
            duration = 150 * speedFactor
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    startPulse(binding.rewardGlow)
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // playAnimation is posted through lifecycleScope, not called inside the listener; its end
        // is caught by the rewardAnim listener further down, which then starts blinking.
        val animatorFlyOut = ObjectAnimator.ofFloat(binding.rewardGlow, StringDecoder.decode("", ""), 0f, 360f).apply {
            interpolator = DecelerateInterpolator()
            duration = 300 * speedFactor
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    lifecycleScope.launch { binding.rewardAnim.playAnimation() }
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // The card animators come in pairs with identical value ranges and durations. Only one
        // member of each pair carries listeners, so that member alone drives the next step.
        val animatorCardScale1 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 0.15f, 1.1f).apply {
            duration = 300 * speedFactor
        }

        val animatorCardScale2 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 0.15f, 1.1f).apply {
            duration = 300 * speedFactor
        }

        val animatorCardBounce1 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 1.1f, 0.95f).apply {
            duration = 230 * speedFactor
        }

        val animatorCardBounce2 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 1.1f, 0.95f).apply {
            duration = 230 * speedFactor
        }

        val animatorCardNormal1 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 0.95f, 1.02f).apply {
            duration = 150 * speedFactor
        }

        val animatorCardNormal2 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 0.95f, 1.02f).apply {
            duration = 150 * speedFactor
        }

        val animatorShadowBounce = ObjectAnimator.ofFloat(binding.rewardShadow, StringDecoder.decode("", ""), 0.15f, 1f).apply {
            duration = 150 * speedFactor
        }

        val animatorCardFinal1 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 1.02f, 1f).apply {
            duration = 190 * speedFactor
        }

        val animatorCardFinal2 = ObjectAnimator.ofFloat(binding.rewardCard, StringDecoder.decode("", ""), 1.02f, 1f).apply {
            duration = 190 * speedFactor
        }

        val animatorSlideUp = ObjectAnimator.ofFloat(binding.rewardContent, StringDecoder.decode("", ""), 0f, -resources.getDimension(R.dimen.reward_slide_distance)).apply {
            interpolator = DecelerateInterpolator()
            duration = 150 * speedFactor
        }

        val animatorFadeOut = ObjectAnimator.ofFloat(binding.rewardContent, StringDecoder.decode("", ""), 1f, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 150 * speedFactor
        }

        val animatorBadgeScale = ObjectAnimator.ofFloat(binding.rewardRing, StringDecoder.decode("", ""), 0.15f, 1f).apply {
            duration = 230 * speedFactor
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    startPulse(binding.rewardRing)
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        // Trace at speedFactor 1: the card scale ends at 300 ms and starts the bounce pair, which
        // ends at 530 ms. The normal pair then runs until 680 ms, and the final pair until 870 ms.
        animatorCardScale2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animatorCardBounce1.start()
                animatorCardBounce2.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorCardBounce2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animatorCardNormal1.start()
                animatorCardNormal2.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Two separate listeners sit on animatorCardNormal2. This one acts on start, so the shadow
        // pulse and shadow animator begin with the normal pair at about 530 ms.
        animatorCardNormal2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                startPulse(binding.rewardShadow)
                animatorShadowBounce.start()
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // This one acts on end and starts the final pair at about 680 ms.
        animatorCardNormal2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animatorCardFinal1.start()
                animatorCardFinal2.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        binding.rewardAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                startBlink(binding.rewardAnim)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // After the final pair ends, at about 870 ms, the content slide and fade (150 ms) and the
        // badge scale (230 ms) start together. The sequence finishes around 1100 ms.
        animatorCardFinal2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    animatorSlideUp.start()
                    animatorFadeOut.start()
                    animatorBadgeScale.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // These five begin at the same instant. Only animatorCardScale2 leads into the card chain;
        // the other four each start independent effects in their own start listeners.
        animatorSpin.start()
        animatorRingExpand.start()
        animatorFlyOut.start()
        animatorCardScale1.start()
        animatorCardScale2.start()

        // Uses floating-point division, so current 3 and total 4 show "0.75". A total of 0 gives
        // "Infinity", or "NaN" when current is also 0.
        binding.rewardAmount.text = (ConfigManager.getConfig().current / ConfigManager.getConfig().total.toFloat()).toString()
        // When a countdown runs out, the claim button is clicked automatically if it is still enabled.
        CountdownFlows.instance.startCountdown(7, lifecycleScope, onTick = { sec ->
            binding.progressText.text = "$sec${StringDecoder.decode("", "")}"
        }, onFinish = {
            val button = binding.claimButton
            if (button.isClickable) {
                button.performClick()
            }
        })

        // The longer countdown acts as a second trigger. Values under 10 go through StringPadder
        // with "0", and the result is wrapped in decoded prefix and suffix text. If the 7-second
        // countdown already pressed the button, it is no longer clickable here, so no second
        // request is made.
        CountdownFlows.instance.startCountdown(60, lifecycleScope, onTick = { sec ->
            binding.countdownText.text = "${StringDecoder.decode("", "")}${if (sec < 10) StringPadder.pad("0", sec) else sec}${StringDecoder.decode("", "")}"
        }, onFinish = {
            val button = binding.claimButton
            if (button.isClickable) {
                button.performClick()
            }
        })

        // Clearing clickable before the request blocks repeat taps and stops the countdown
        // callbacks from pressing again. Only onAdFailed sets it back.
        binding.claimButton.setOnClickListener {
            it.isClickable = false
            showRewardAd()
        }
    }

    /**
     * The next reward ad's preload is launched before dismissing, and orientation is unlocked only
     * when the dialog is still attached to an activity.
     */
    override fun onRewardReady() {
        lifecycleScope.launch { preloadNextRewardAd() }
        activity?.let { ScreenUtils.unlockOrientation(it) }
        dismissAllowingStateLoss()
    }

    /**
     * Created lazily on first use, then reused for every claim attempt, so show and dismiss always
     * act on the same instance.
     */
    private val rewardDialogHolder by lazy { AdNoviceCLoadingDialog() }

    private val rewardDialog: BaseDialog<*> get() = rewardDialogHolder

    /**
     * Exposes that same loading dialog to callers as a BaseDialog.
     */
    fun getProgressDialog(): BaseDialog<*> = rewardDialog

    /**
     * Hands the ad to the inherited showAdDelayed along with this dialog. It suspends, so callers
     * launch it in lifecycleScope.
     */
    private suspend fun playRewardAd(ad: AdAdapter) = showAdDelayed(ad, this)

    /**
     * requireActivity throws if the dialog is detached. The loading dialog is shown before the
     * load starts, so it covers the whole wait.
     */
    fun showRewardAd() {
        rewardDialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        binding.dialogRoot.fadeIn()
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
        // The request runs in this dialog's lifecycleScope. When loading succeeds, analytics and
        // the 1022 status report go out before the ad is played.
        AdLoader.getInstance().loadAd(2001, callback = object : AdLoadCallback {
            override fun onAdLoaded(ad: AdAdapter) {
                AnalyticsTracker.trackClick(StringDecoder.decode("", ""))
                AdLoader.getInstance().reportAdStatus(1022)
                lifecycleScope.launch { playRewardAd(ad) }
            }

            // On failure the loading dialog is removed and the claim button is made clickable
            // again, so the user or the remaining countdown can retry.
            override fun onAdFailed() {
                rewardDialog.dismissAllowingStateLoss()
                AnalyticsLogger.dispatch("", "", Events.instance)
                binding.claimButton.isClickable = true
            }
        }, scope = lifecycleScope)
    }
}
