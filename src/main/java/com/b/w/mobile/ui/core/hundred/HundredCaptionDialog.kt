/*
 * Shows a dialog that cannot be dismissed by touching outside it and whose confirm button stays
 * dimmed and unclickable at first. initViews wires the dismiss action, disables the button and
 * starts a ValueAnimator. The animator counts from 3 to 0 over three seconds, rewriting the
 * countdown text on each frame. When it ends, the button becomes fully opaque and clickable, and
 * the text is replaced.
 */
package com.b.w.mobile.ui.core.hundred

import strings.StringTable
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogHundredCaptionBinding

class HundredCaptionDialog : BaseDialog<DialogHundredCaptionBinding>() {

    companion object {
        /**
         * No arguments are set, so each instance starts in the same state.
         */
        fun newInstance(): HundredCaptionDialog {
            return HundredCaptionDialog()
        }
    }

    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    override fun initViews() {
        setCancelOnTouchOutside(false)
        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        // Clickability is cleared after setOnClickListener, because setting a click listener marks
        // the view clickable again.
        binding.confirmButton.alpha = 0.5f
        binding.confirmButton.isClickable = false

        startCountdown()
    }

    // Keeps the confirm button disabled until the three-second countdown ends
    fun startCountdown() {
        // Over 3000 ms the value passes 3, 2, 1 and 0, about one step per second, so many frames
        // repeat the same number.
        val countdownAnimator = ValueAnimator.ofInt(3, 0).apply {
            duration = 3000
            addUpdateListener { animator ->
                val remaining = animator.animatedValue as Int
                // The integer is formatted as a string into the decoded template.
                binding.countdownText.text = String.format(StringTable.decode("", ""), remaining.toString())
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // Restoring alpha and clickability here reverses exactly what initViews set.
                override fun onAnimationEnd(animation: Animator) {
                    binding.confirmButton.alpha = 1.0f
                    binding.confirmButton.isClickable = true
                    binding.countdownText.text = StringTable.decode("", "")
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        countdownAnimator.start()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredCaptionBinding {
        return DialogHundredCaptionBinding.inflate(inflater, container, false)
    }
}
