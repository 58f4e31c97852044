/*
 * Shows a full-screen waiting dialog that the user cannot dismiss: a short pop-in animation, then
 * looping spin and pulse animations, while a timed countdown fills a progress bar and closes the
 * dialog when it completes. initViews builds three ValueAnimators, and the scale animator's end
 * listener starts the two loops. All three are kept in loopAnimators so onDestroyView can cancel
 * them. onResume keeps the screen on while the dialog shows.
 */
package com.b.w.mobile.ui.core.wallet

import window.WindowHelper

import strings.StringTable

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator

import androidx.lifecycle.lifecycleScope

import app.util.CountdownFlows

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogWithdrawWaitBinding

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class WithdrawWaitDialog : BaseDialog<DialogWithdrawWaitBinding>() {
    /**
     * Holds the animators started in initViews; the two looping ones repeat forever and would keep
     * writing to the binding's views unless cancelled here.
     */
    private var loopAnimators: List<Animator> = emptyList()

    companion object {
        fun newInstance(): WithdrawWaitDialog {
            return WithdrawWaitDialog()
        }
    }

    override fun initViews() {
        setCancelOnTouchOutside(false)
        // Together with the line above, this turns off both outside-touch and back dismissal, so
        // the countdown's completion is what closes the dialog.
        isCancelable = false
        // Turns the spinner one full turn to 360 degrees at a steady rate every 3000 ms,
        // restarting from the beginning each time.
        val rotationAnim = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener { animator: ValueAnimator ->
                val rotation = animator.animatedValue as Float
                binding.spinView.rotation = rotation
            }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        // REVERSE plays 0.2 up to 1 and then back down, so one full pulse takes 1600 ms; all three
        // pulse views share the same alpha.
        val alphaAnim = ValueAnimator.ofFloat(0.2f, 1f).apply {
            addUpdateListener { animator: ValueAnimator ->
                val alpha = animator.animatedValue as Float
                binding.pulseFirst.alpha = alpha
                binding.pulseSecond.alpha = alpha
                binding.pulseThird.alpha = alpha
            }
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        val scaleAnim = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener { animator: ValueAnimator ->
                val scale = animator.animatedValue as Float
                binding.popInView.scaleX = scale
                binding.popInView.scaleY = scale
                binding.popInView.alpha = scale
            }
            // The overshoot briefly pushes the scale past 1 before it settles at 1.
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }
                // Only the end of the pop-in starts the loops, so they never run before it.
                override fun onAnimationEnd(animation: Animator) {
                    rotationAnim.start()
                    alphaAnim.start()
                }
                override fun onAnimationCancel(animation: Animator) {

                }
                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }

        // The pop-in first: its end starts the loops.
        loopAnimators = listOf(scaleAnim, rotationAnim, alphaAnim)
        scaleAnim.start()

        // Fill the progress bar one step every 30 ms, then close the dialog
        var progress = 100
        lifecycleScope.launch(Dispatchers.IO) {
            // Trace: progress starts at 100, so the first tick sets the bar to 0 and drops
            // progress to 99; each later tick raises the bar by one.
            CountdownFlows.countdown(30.toDuration(DurationUnit.MILLISECONDS), count = progress).onEach {
                binding.progressBar.progress = 100 - progress
                progress--
            }.onCompletion {
                // Allowing state loss keeps the dismiss from throwing if the host's state was
                // already saved when the countdown ends.
                this@WithdrawWaitDialog.dismissAllowingStateLoss()
            }.launchIn(lifecycleScope)
        }
    }

    override fun onDestroyView() {
        // Cancelled before super tears down the view, while the binding the listeners use still
        // exists.
        loopAnimators.forEach { it.cancel() }
        super.onDestroyView()
    }

    override fun getDimAmount(): Float {
        // Zero leaves the content behind the dialog undimmed.
        return 0f
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawWaitBinding {
        return DialogWithdrawWaitBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onResume() {
        super.onResume()
        // Keeps the display from sleeping while the dialog is in front.
        WindowHelper.setKeepScreenOn(requireActivity(), true)
    }
}
