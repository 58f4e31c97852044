/*
 * Runs a full-screen, non-cancelable quit-hint dialog that animates a bubble, pulses an ad button
 * and lets the user watch an ad, go to the launcher or close. Tapping the ad button loads slot
 * 2000 with this dialog as both load and show callback. Once that ad is shown, a follow-up slot
 * may be picked and stored in adSlotId. A RewardEvent of the expected type then either shows that
 * follow-up ad and a coin dialog, or shows the coin dialog at once. The close button and the
 * coin-dialog path leave through the overridden dismissAllowingStateLoss, which fades the bubble
 * out before the real dismissal.
 */
package neo.android.ctscroge.tjb.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.analytics.AnalyticsTracker.logEvent
import app.error.ApiError
import task.TaskManager
import strings.StringDecoder
import event.RewardEvent
import app.util.AppContextHolder
import util.ToastHelper
import util.hideCloseButton
import util.showCloseButton
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import adsize.AdSizeHelper
import screen.ScreenHelper
import report.AdReportEvent
import ad.banner.RpDialogShower
import com.b.w.mob.ui.home.databinding.DialogQuitHintBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.RpDialogFactory
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as its own AdLoadCallback and AdShowCallback for the ad-button load, while the reward
 * path uses separate anonymous callbacks.
 */
class QuitHintDialog : BaseDialog<DialogQuitHintBinding>(), AdLoadCallback, AdShowCallback {
    /**
     * Follow-up slot picked in onAdShown; it stays null until a roll picks one, and the reward
     * path checks it before loading.
     */
    private var adSlotId: Int? = null

    /**
     * Held only so onDestroyView can cancel the endlessly repeating pulse.
     */
    private var pulseAnimator: Animator? = null

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogQuitHintBinding {
        return DialogQuitHintBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Preloads slot 2000, the same slot the ad button later loads.
        AdLoader.getInstance().preloadAd(2000, 0, 0)

        // Outside taps and back are both disabled, so the dialog closes only through its buttons
        // or the reward path.
        setCancelOnTouchOutside(false)
        setCancelable(false)

        // Bubble appear animation
        ValueAnimator.ofFloat(0.8f, 1.1f, 1.0f).apply {
            // One animated value drives scale and alpha together, going 0.8 to 1.1 and back to 1.0
            // over 500 ms for a slight overshoot.
            addUpdateListener {
                binding.bubble.scaleX = it.animatedValue as Float
                binding.bubble.scaleY = it.animatedValue as Float
                binding.bubble.alpha = it.animatedValue as Float
            }
            duration = 500
            start()
        }

        // Start ad button pulse after bubble shows
        lifecycleScope.launch {
            delay(500)  // wait for bubble animation
            val anim = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f)
            anim.apply {
                addUpdateListener {
                    binding.adButton.scaleX = it.animatedValue as Float
                    binding.adButton.scaleY = it.animatedValue as Float
                    // Pulse timing is applied on each update
                    duration = 800
                    interpolator = LinearInterpolator()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = 300
                }
            }
            anim.start()
            pulseAnimator = anim

            // Together with the first delay, the close button appears about 3.5 s after initViews.
            delay(3000)
            
            // Show close button after 3 seconds
            binding.closeButton.showCloseButton()
        }

        binding.adButton.setOnClickListener {
            // Passes this dialog as the load callback; onAdLoaded then shows the ad with this
            // dialog receiving its show events too.
            AdLoader.getInstance().loadAd(2000, 0, 0, this, lifecycleScope)
        }

        binding.launcherButton.setOnClickListener {
            // Calls the base dismissal directly, so this exit skips the bubble fade-out; NEW_TASK
            // is set because the intent starts from the application context, not an activity.
            super.dismissAllowingStateLoss()
            val intent = Intent(StringDecoder.decode("", ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(StringDecoder.decode("", ""))
            AppContextHolder.context!!.startActivity(intent)
        }

        binding.closeButton.setOnClickListener {
            binding.closeButton.hideCloseButton()
            dismissAllowingStateLoss()
        }

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            RewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { taskEvent: RewardEvent ->
            if (taskEvent.type == StringDecoder.decode("", "")) {
                // The follow-up ad is tried only when onAdShown stored a slot and the loader
                // reports it showable; otherwise the reward goes straight to the coin dialog.
                if (adSlotId != null && AdLoader.getInstance().canShowAd(adSlotId!!, 0, 0)) {
                    AdLoader.getInstance().loadAd(
                        adSlotId!!,
                        0,
                        0,
                        object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                // This inner show callback ignores shown, failed and closed, so
                                // the coin dialog appears only once the ad reports.
                                adFlyweight.show2(requireActivity(), binding.adContainer, object : AdShowCallback {
                                    override fun onAdShown() {

                                    }

                                    override fun onAdShowFailed(adError: ApiError) {

                                    }

                                    override fun onAdClosed() {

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
                                        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
                                        showCoinDialog(taskEvent.reward)
                                    }

                                })
                            }

                            // A failed follow-up load does nothing, so no coin dialog is shown in
                            // that case.
                            override fun onAdFailed() {}
                        },
                        lifecycleScope
                    )
                } else {
                    showCoinDialog(taskEvent.reward)
                }
            }
        }
    }

    override fun onAdClosed() {

    }

    override fun onAdShown() {
        // preload
        activity?.let {
            // After the main ad is shown, slot 1040 is preloaded, sized for this activity.
            AdLoader.getInstance().loadAdForSlot(1040, AdSizeHelper.sizeFor(it), resources.getDimension(2131100019).toInt())

            // random() over 1 until 6 gives 1 to 5: 1 picks 1030, 5 picks 1020, and 2 to 4 leave
            // adSlotId as it was, so on a first roll each slot has a one-in-five chance and null
            // remains three times in five.
            when ((1 until 6).random()) {
                1 -> adSlotId = 1030
                5 -> adSlotId = 1020
            }

            // Only a picked slot is preloaded, ahead of the reward path that may load it.
            adSlotId?.let { AdLoader.getInstance().preloadAd(it, 0, 0) }
        }
    }

    override fun onAdShowFailed(adError: ApiError) {
        // Both failure paths show a toast and still run callActivityAction2, as a successful load
        // does.
        ToastHelper.showText(StringDecoder.decode("", ""))
        callActivityAction2()
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        // callActivityAction2 runs before the ad is shown; the ad is placed in adContainer with
        // this dialog receiving its show events.
        callActivityAction2()

        adFlyweight.show2(requireActivity(), binding.adContainer, this)
    }

    override fun onAdFailed() {
        ToastHelper.showText(StringDecoder.decode("", ""))
        callActivityAction2()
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
        // A reported impression is logged and handed to TaskManager as an AdReportEvent carrying
        // every report field except requestId.
        logEvent(StringDecoder.decode("", ""))
        TaskManager.startTask(
            StringDecoder.decode("", ""), AdReportEvent(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime
            )
        )
    }

    private fun showCoinDialog(reward: Int) {
        // launchWhenResumed holds the block until the dialog's lifecycle is resumed, so the
        // fragment manager is not used while paused.
        lifecycleScope.launchWhenResumed {
            // dismissListener is cleared before this dialog closes itself below.
            dismissListener = null
            val dialog = RpDialogFactory.create(reward)
            val supportFragmentManager = requireActivity().supportFragmentManager
            RpDialogShower.show(
                "",
                "",
                supportFragmentManager,
                "",
                "",
                dialog,
                supportFragmentManager
            )

            // After the coin dialog is handed to RpDialogShower, this dialog runs
            // callActivityAction2 and fades out through the override.
            callActivityAction2()
            dismissAllowingStateLoss()  // exit after coin dialog
        }
    }

    override fun dismissAllowingStateLoss() {
        // Bubble disappear animation
        ValueAnimator.ofFloat(1.0f, 0.0f).apply {
            addUpdateListener {
                binding.bubble.scaleX = it.animatedValue as Float
                binding.bubble.scaleY = it.animatedValue as Float
                binding.bubble.alpha = it.animatedValue as Float
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The base dismissal runs only when the 300 ms fade ends; onAnimationCancel
                    // does nothing, so a cancelled fade leaves the dialog open.
                    super@QuitHintDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            start()
        }
    }

    override fun onDestroyView() {
        // The pulse repeats forever, so it is cancelled before the views it scales are destroyed.
        pulseAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Full-screen mode is applied again on every resume.
        ScreenHelper.setFullScreen(requireActivity(), true)

    }
}
