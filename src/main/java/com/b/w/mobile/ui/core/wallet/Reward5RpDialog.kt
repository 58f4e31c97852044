/*
 * Shows a full-screen, non-cancelable reward dialog whose chained entrance animation ends by
 * preloading ad slot 2000. Claiming tracks an event, calls onClaimed and loads slot 2000 with this
 * dialog as callback, and a loaded ad is shown into adContainer. When that ad reports, its
 * identifiers are validated, the TaskState zero time is moved and a Reward5CompleteDialog is
 * shown. Its CompleteDialogBinder loads slot 1020 into this dialog's adContainer, may clear this
 * dialog's dismissListener, and then dismisses this dialog.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.timer.setTimeOut
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import app.error.ApiError
import task.TaskState
import session.SessionTimer
import strings.StringDecoder
import util.AnalyticsEvents
import util.TimeUtils
import util.startPulse
import text.AnalyticsLogger
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import CalteRio.ActivityBinder
import anim.AnimationHelpers
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogReward5RpBinding
import app.util.MILLIS_PER_DAY

class Reward5RpDialog : BaseDialog<DialogReward5RpBinding>(), AdLoadCallback, AdShowCallback {

    /**
     * Read from the arguments once, on first access; null arguments fall back to false.
     * CompleteDialogBinder reads it to decide whether this dialog's dismissListener is cleared
     * before dismissal.
     */
    private val flagArgument by lazy {
        arguments?.getBoolean(StringDecoder.decode("", ""))
            ?: false
    }

    override fun initViews() {
        // Touch-outside and back cancelling are both off, so the dialog closes only through the
        // close button or the binder after an ad report.
        setCancelOnTouchOutside(false)
        setCancelable(false)

        startEntranceAnimation()

        binding.btnClaim.setOnClickListener { onClaimClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }

        setTimeOut(3L) {
            binding.btnClose.startPulse()
        }
    }

    private fun onClaimClick(view: View) {
        AnalyticsTracker.trackEvent(StringDecoder.decode("", ""))
        // onClaimed runs before the ad load starts, so it happens whether or not an ad arrives.
        onClaimed()
        // This is the same slot that ChainAnimatorListener preloads; the result comes back through
        // onAdLoaded or onAdFailed below.
        AdLoader.AdSlotRegistry.get().loadAd(
            2000,
            callback = this@Reward5RpDialog,
            scope = lifecycleScope
        )
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun startEntranceAnimation() {
        val animator = AnimationHelpers.buildScaleAnimator(binding.ivBackground)
        val set = AnimationHelpers.buildPairAnimator(
            binding.ivDecorLeft,
            binding.ivDecorRight
        )
        // The layer animator runs first; the background scale and the paired decor animation start
        // only when it ends, through ChainAnimatorListener.
        AnimationHelpers.buildLayerAnimator(binding.layerContent).apply {
            addListener(ChainAnimatorListener(animator, set))
        }.start()
    }

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        hideLoading()
        // Passing this as the show callback routes onAdShown and onAdReported back to this dialog.
        adFlyweight.show2(requireActivity(), binding.adContainer, this)
    }

    override fun onAdFailed() {
        hideLoading()
        AnalyticsLogger.dispatch(
            "",
            "",
            AnalyticsEvents.ERROR_EVENT
        )
    }

    override fun onAdShown() {
        hideLoading()
    }

    override fun onAdShowFailed(adError: ApiError) {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        // The identifiers are validated before the zero time changes or the completion dialog
        // opens.
        ArgValidator.validate(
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

        // One day (in milliseconds) after the current start time
        TaskState.instance.setZeroTime(TimeUtils.startOfHour(SessionTimer.instance.currentTime) + MILLIS_PER_DAY)

        // If the dialog is no longer attached, activity is null and no completion dialog is shown,
        // but the zero time above is already set.
        activity?.let {
            // Inside apply, this is the new completion dialog, so the binder receives it together
            // with the outer dialog.
            val dialog = Reward5CompleteDialog().apply {
                dismissListener =
                    CompleteDialogBinder(this, this@Reward5RpDialog)
            }
            dialog.show(it.supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    override fun onAdClosed() {}

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogReward5RpBinding = DialogReward5RpBinding.inflate(inflater, container, false)

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    // Once the layer animation ends, starts the remaining animations and preloads the ad.
    private class ChainAnimatorListener(
        private val animator: Animator,
        private val set: AnimatorSet
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        /**
         * Only the end callback does work, so a cancelled layer animation leaves the other
         * animations and the preload unstarted.
         */
        override fun onAnimationEnd(animation: Animator) {
            animator.start()
            set.start()
            AdLoader.AdSlotRegistry.get().preloadAd(2000)
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    private class CompleteDialogBinder(
        private val dialog: Reward5CompleteDialog,
        private val mainDialog: Reward5RpDialog
    ) : ActivityBinder {
        /**
         * The 1020 load is tied to the completion dialog's lifecycleScope. The loaded ad is shown
         * with a null callback, so no show events come back from it.
         */
        override fun bind(activity: FragmentActivity) {
            AdLoader.AdSlotRegistry.get().loadAd(
                1020,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        adFlyweight.show2(
                            dialog.requireActivity(),
                            mainDialog.binding.adContainer,
                            null
                        )
                    }

                    override fun onAdFailed() {}
                },
                scope = dialog.lifecycleScope
            )

            // When the flag is true, this dialog's dismissListener is set to null before the
            // dismissal below.
            if (mainDialog.flagArgument) {
                mainDialog.dismissListener = null
            }

            mainDialog.dismissAllowingStateLoss()
        }
    }
}
