/*
 * Shows a confirmation dialog before leaving: it fills a header and shows the count from
 * CheckInHelper.freezeCount() with the number and a fixed word coloured. It also runs a looping
 * scale pulse on pulseView. Each of the three buttons records an analytics event and dismisses the
 * dialog, and only the confirm button then invokes exitCallback. The caller must assign
 * exitCallback before the user taps confirm, or the default empty lambda runs. The pulse animator
 * is kept in a field so onDestroyView can cancel it.
 */
package com.b.w.mobile.ui.core.hundred

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import analytics.AnalyticsTracker
import strings.StringTable
import util.hide
import checkin.CheckInHelper
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogHundredExitBinding

/**
 * Exit dialog: shows the collected video count and runs [exitCallback] when confirmed.
 */
class HundredExitDialog : BaseDialog<DialogHundredExitBinding>() {

    /**
     * Defaults to a no-op; the confirm button calls it after dismiss(), so it runs while the
     * dialog is already closing.
     */
    var exitCallback: () -> Unit = {}

    /**
     * Stays null until initViews starts the pulse, and is kept only so onDestroyView can stop the
     * infinite animation.
     */
    private var pulseAnimator: ValueAnimator? = null

    companion object {
        @JvmStatic
        fun newInstance(): HundredExitDialog {
            return HundredExitDialog()
        }
    }

    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredExitBinding {
        return DialogHundredExitBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.headerView.setTitle(StringTable.decode("", ""))
        binding.headerView.setSubtitle(StringTable.decode("", ""))

        val videoCnt = CheckInHelper.freezeCount()
        // A count of zero or less hides the text entirely, so highlightVideoCount is only ever
        // called with a positive number.
        if (videoCnt > 0) {
            highlightVideoCount(videoCnt, requireContext())
        } else {
            hide(binding.videoCountText)
        }

        binding.closeButton.setOnClickListener {
            AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            // Close this dialog, then hand over to the exit callback.
            AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
            dismiss()
            exitCallback()
        }

        binding.cancelButton.setOnClickListener {
            // Just close the dialog.
            AnalyticsTracker.trackPurchase(StringTable.decode("", ""))
            dismiss()
        }

        // Endless scale pulse to draw attention.
        startPulseAnimation()
    }

    private fun startPulseAnimation() {
        // Each 600 ms cycle scales from full size down to 80% and back, then restarts endlessly.
        // The listener writes one value to both axes so the view shrinks evenly.
        val animator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f)
        animator.duration = 600
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.pulseView.scaleX = scale
            binding.pulseView.scaleY = scale
        }
        animator.start()
        pulseAnimator = animator
    }

    override fun onDestroyView() {
        // Cancelling before super stops the infinite animation from driving pulseView once the
        // view is being torn down.
        pulseAnimator?.cancel()
        super.onDestroyView()
    }

    private fun highlightVideoCount(videoCnt: Int, context: Context) {
        // Colour both the count and the fixed word inside the formatted text.
        val fullText = String.format(StringTable.decode("", ""), videoCnt.toString())
        // Each span's position comes from the first place its part appears in fullText; for a
        // count of 12, the span covers the two characters where "12" first occurs.
        val digitPart = videoCnt.toString()
        val wordPart = StringTable.decode("", "")
        val highLightColor = ForegroundColorSpan(
            ResourcesCompat.getColor(context.resources, R.color.AdddAd7378d, context.theme)
        )
        // A second span object is needed because setting the same span instance again on a
        // Spannable moves it instead of adding another.
        val wordHighLightColor = ForegroundColorSpan(
            ResourcesCompat.getColor(context.resources, R.color.AdddAd7378d, context.theme)
        )
        val spannablePhrase = SpannableString(fullText)
        val start = fullText.indexOf(digitPart)
        val startWord = fullText.indexOf(wordPart)
        spannablePhrase.setSpan(
            highLightColor,
            start,
            start + digitPart.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannablePhrase.setSpan(
            wordHighLightColor,
            startWord,
            startWord + wordPart.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.videoCountText.text = spannablePhrase
    }
}
