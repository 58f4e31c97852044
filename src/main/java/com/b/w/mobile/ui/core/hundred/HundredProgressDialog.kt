/*
 * Shows a progress dialog in which the bar and a text view animate together over 800 ms, from zero
 * to a level derived from a stored countdown value. The text reports the remaining delay. The
 * countdown is read from Prefs when the instance is constructed, and the delay is its complement
 * to 10000. initViews measures the width before it starts the animation, which uses that width.
 * Confirm invokes cancelCallback before dismissing, while close only dismisses.
 */
package com.b.w.mobile.ui.core.hundred

import PrefsHolder.Prefs
import display.DisplayUtils
import analytics.AnalyticsTracker
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import strings.StringTable
import checkin.CheckInHelper
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogHundredProgressBinding

/**
 * Progress dialog: animates the progress bar up to the stored countdown time and shows
 * the remaining delay; the confirm button runs [cancelCallback].
 */
class HundredProgressDialog : BaseDialog<DialogHundredProgressBinding>() {

    /**
     * Read once per instance at construction. With the default 7990, delayTime is 10000 - 7990 =
     * 2010.
     */
    private val countdownTime: Long = Prefs.instance().getLong(StringTable.decode("", ""), 7990L)
    private val delayTime: Long = 10000 - countdownTime
    /**
     * Fallback used only when no context is attached; otherwise it becomes 70% of the screen
     * width, e.g. 1080 px gives 756.
     */
    private var progressWidth: Float = 50f

    var cancelCallback: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(): HundredProgressDialog {
            return HundredProgressDialog()
        }
    }

    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredProgressBinding {
        return DialogHundredProgressBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        context?.let { ctx ->
            progressWidth = DisplayUtils.screenWidth(ctx) * 0.7f
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
            cancelCallback()
            dismiss()
        }
        val delayFormatted = CheckInHelper.formatMoney(delayTime)
        binding.progressText.text = String.format(StringTable.decode("", ""), delayFormatted)

        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        // A zero countdown skips both animations, leaving the bar and the text at their layout
        // values.
        if (countdownTime == 0L) {
            return
        }
        // Integer division drops the remainder: 7990 / 100 = 79, so the bar animates up to 79.
        val endProgress = (countdownTime / 100).toInt()
        val progressAnimator = ValueAnimator.ofInt(0, endProgress)
        progressAnimator.duration = 800
        progressAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            binding.progressBar.progress = value
        }
        // Scales the measured width by the same fraction: 756 * 79 * 0.01 ≈ 597.2, the end value
        // for the animated property of progressText.
        val endWidth = progressWidth * endProgress * 0.01f
        val widthAnimator = ObjectAnimator.ofFloat(
            binding.progressText,
            StringTable.decode("", ""),
            0.0f,
            endWidth
        )
        widthAnimator.setDuration(800)
        widthAnimator.addUpdateListener {
            // no-op
        }
        val animatorSet = AnimatorSet()
        // Both animators use the same 800 ms duration, so the bar and the text finish together.
        animatorSet.playTogether(progressAnimator, widthAnimator)
        animatorSet.start()
    }
}
