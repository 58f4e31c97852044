/*
 * Shows a full-screen dialog that cannot be cancelled and counts a coin total up from zero.
 * Tapping the image either closes the dialog or loads and shows a rewarded ad from slot 2001. When
 * that ad reports a view, onAdReported starts a server task with the ad data, and onRewardReady
 * then starts a local task. A TaskCompletedMessage with the matching key counts the total up
 * again, switches the dialog to autoShow and starts a new countdown. The clickable flag on
 * binding.image is shared state: the tap clears it, failures and the completed message set it
 * again, and each countdown only clicks while it is still set.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import animation.createScaleSet
import animation.fadeInViews
import sound.SoundPlayer
import app.reward.task.RewardCallback
import reward.RewardTaskStarterHolder
import reward.RewardTasks
import adreport.AdReportData
import effects.AnalyticsEvents
import app.util.CountdownFlows
import util.startBlink
import taskmessage.TaskCompletedMessage
import textutil.AnalyticsLogger
import textutil.TextFormatter
import analytics.AnalyticsTracker
import countup.NumberAnimator
import strings.Strings
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRewardBinding
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class NoviceRewardDialog : BaseNoviceRewardDialog<DialogNoviceRewardBinding>(), AdLoadCallback, AdShowCallback, RewardCallback {
    /**
     * Read from the arguments and later set to true by the task-completed handler; it decides
     * whether a tap dismisses the dialog (true) or loads an ad (false).
     */
    private var autoShow = false;
    /**
     * Holds the elapsedRealtime of the tap that started the ad load; onAdLoaded measures its
     * minimum loading time from it, and it stays 0 before any tap.
     */
    private var lastClickTime = 0L;
    override fun getPageName(): String = Strings.get("", "");

    override fun getDimAmount(): Float = 0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceRewardBinding {
        return DialogNoviceRewardBinding.inflate(inflater, container, false);
    }

    override fun initViews() {
        // If there are no arguments, these fall back to false and 0.
        autoShow = arguments?.getBoolean(Strings.get("", ""), false) ?: false;
        val originCoinNumber = arguments?.getInt(Strings.get("", ""), 0) ?: 0;
        setCancelOnTouchOutside(false)
        // Outside touches and back are both blocked, so the dialog closes only through the image's
        // click handler.
        isCancelable = false
        val fadeViews = arrayOf<View>(binding.image)
        val fadeAnim = fadeViews.fadeInViews()
        val animatorSet = createScaleSet(binding.lightLeft, binding.lightRight)
        fadeAnim.start()
        animatorSet.start()
        if (autoShow) {
            lifecycleScope.launchWhenResumed {
                startBlink(binding.ring);
                binding.image.setImageResource(R.drawable.ic_novice_got);
                SoundPlayer.play(R.raw.got);
                delay(1600)
                SoundPlayer.play(R.raw.popup);
            }
        } else {
            // Exactly 8888 picks the red_bag sound and artwork; any other value, including 0, uses
            // the reward ones.
            if (originCoinNumber == 8888) {
                SoundPlayer.play(R.raw.red_bag);
                binding.image.setImageResource(R.drawable.ic_novice_got_red_bag);
            } else {
                SoundPlayer.play(R.raw.reward);
                binding.image.setImageResource(R.drawable.ic_novice_newbie_rewards);
            }
        }
        // Counts from 0 to originCoinNumber / 100 over 1.5 s, speeding up toward the end; for
        // example, 8888 ends at 88.88, and CountUpListener writes each frame's value into the text
        // view using the format string.
        val textView = binding.rewardText;val numberAnim = ValueAnimator.ofFloat(0f, originCoinNumber.toFloat() / 100).setDuration(1500)
        val string: String = TextFormatter.format("", "", StringBuilder(), "", "", 'f');
        numberAnim.interpolator = AccelerateInterpolator()
        numberAnim.addUpdateListener(NumberAnimator.CountUpListener(textView, string));
        numberAnim.start();
        binding.image.setOnClickListener {
            // Clearing clickable first blocks repeated taps and makes any later countdown's
            // performClick do nothing until a failure or the completed message turns it back on.
            it.isClickable = false
            if (autoShow) {
                AnalyticsTracker.trackClick(Strings.get("", ""))
                dismissAllowingStateLoss()
            } else {
                AnalyticsTracker.trackClick(Strings.get("", ""))
                SoundPlayer.play(R.raw.button_click);
                (this@NoviceRewardDialog).showLoading()
                lastClickTime = SystemClock.elapsedRealtime()
                // The result comes back to this dialog's onAdLoaded or onAdFailed.
                AdLoader.getInstance().loadAd(2001, callback = this@NoviceRewardDialog, scope = lifecycleScope);
            }
        }
        val dialog = this;
        // The trailing block clicks the image only if it is still clickable, so a user who does
        // nothing still moves on, and a tap that was already handled is not repeated.
        CountdownFlows.startCountdown(
            3,
            dialog.lifecycleScope,
            {  }
        ) {
            if (dialog.binding.image.isClickable) dialog.binding.image.performClick()
        };
        AdLoader.getInstance().preloadSlot(2001);
        AdLoader.getInstance().preloadSlot(1020);
        // The observer is tied to this dialog's lifecycle at STARTED and runs on Main.immediate,
        // so its handler can touch views directly.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { message: TaskCompletedMessage ->
            if (message.key == Strings.get("", "")) {
                lifecycleScope.launchWhenResumed {
                    delay(700);
                    // With autoShow now true, the next tap, whether by the user or the countdown,
                    // dismisses the dialog instead of loading another ad.
                    autoShow = true
                    notifyRewardReceived()
                    val rewardText = binding.rewardText
                    // Counts on from the first total; for example, 8888 with a reward of 500
                    // animates from 88.88 to 93.88 over 1.2 s.
                    val numberAnim = ValueAnimator.ofFloat(originCoinNumber.toFloat() / 100, (originCoinNumber + message.reward).toFloat() / 100).setDuration(1200)
                    val string: String = TextFormatter.format("", "", StringBuilder(), "", "", 'f');
                    numberAnim.interpolator = AccelerateInterpolator()
                    numberAnim.addUpdateListener(NumberAnimator.CountUpListener(rewardText, string));
                    numberAnim.start();
                    startBlink(binding.ring);
                    binding.image.setImageResource(R.drawable.ic_novice_got);
                    // Turned back on so that the countdown started below, or the user, can tap to
                    // dismiss.
                    binding.image.isClickable = true
                    SoundPlayer.play(R.raw.got);
                    delay(1600)
                    SoundPlayer.play(R.raw.popup);
                    CountdownFlows.startCountdown(
                        3,
                        dialog.lifecycleScope,
                        {  }
                    ) {
                        if (dialog.binding.image.isClickable) dialog.binding.image.performClick()
                    };
                }
            }
        }
        // Loads slot 1041 at the width taken from novice_ad_width and shows it inside adContainer
        // with no show callback; if loading fails, the container simply stays empty.
        AdLoader.getInstance().loadAdForSlot(1041, resources.getDimension(R.dimen.novice_ad_width).toInt(), 0, object :
            AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                adFlyweight.show(
                    requireActivity(),
                    binding.adContainer,
                    null
                )
            }

            override fun onAdFailed() {
            }
        }, lifecycleScope)
    }

    override fun onAdExposed() {
        AnalyticsTracker.trackExpose(Strings.get("", ""))
    }

    override fun onError(code: Int, message: String) {

    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // Waits for resume before showing, and passes this dialog as the show callback so that
        // onAdShown, onAdShowFailed and onAdReported come back here.
        lifecycleScope.launchWhenResumed {
            // Keep the loading state visible for at least two seconds after the click
            val now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < 2000) {
                // For example, if the ad loads 500 ms after the tap, this waits another 1500 ms;
                // if it loads after 2 s or more, there is no wait.
                delay(2000 - (now - lastClickTime))
            }
            hideLoading()
            adFlyweight.show(
                requireActivity(),
                binding.root,
                this@NoviceRewardDialog
            )
        }
    }

    override fun onAdFailed() {
        hideLoading()
        AnalyticsLogger.dispatch("", "", AnalyticsEvents.showText)
        // Lets the user tap again to retry loading.
        binding.image.isClickable = true
    }

    override fun onAdShown() {
        // Marks the reward as shown first, then hides the loading state that was kept up in
        // onAdLoaded.
        this@NoviceRewardDialog.markNoviceRewardShown()
        AnalyticsTracker.trackShow(Strings.get("", ""))
        this@NoviceRewardDialog.hideLoading()
    }

    override fun onAdShowFailed(adError: ApiError) {
        // Only makes the image clickable again so a tap can retry.
        binding.image.isClickable = true
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        ArgValidator.validate("",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId
        )
        AnalyticsTracker.trackReward(Strings.get("", ""))
        // Sends the ad's uuid, slot, platform, id, price and activity time with the server task;
        // requestId is only checked by the validator and is not part of AdReportData.
        RewardTasks.getServerTaskManager().startTask(
            Strings.get("", ""), AdReportData(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        );
        onRewardReady()
    }

    override fun onReward(rewardCoinNumber: Long) {
    }

    override fun onRewardReady() {
        // Waits until the dialog is resumed before showing the tip and starting the local task, so
        // the tip appears while the dialog is in the foreground.
        lifecycleScope.launchWhenResumed {
            this@NoviceRewardDialog.showTip(Strings.get("", ""))
            RewardTaskStarterHolder.startTask(RewardTasks.getLocalTaskManager(), Strings.get("", ""))
        }
    }
}
