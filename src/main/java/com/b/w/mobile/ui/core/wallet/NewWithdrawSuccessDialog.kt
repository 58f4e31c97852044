/*
 * Shows a full-screen, non-cancellable confirmation after a withdrawal, fills in the user's
 * nickname, a subtitle and the current server time, then plays a chained entrance animation.
 * initViews builds several ValueAnimators whose end listeners start the next step, so only the
 * first one is started directly. Animators that keep running are collected in pulseAnimators,
 * which onConfirmClick cancels before dismissing. The confirm button is the only way out, and it
 * then either schedules calendar events or asks for calendar permission.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoader

import screen.ScreenUtils

import user.UserInfoHolder

import analytics.AnalyticsTracker
import app.session.ServerClock
import strings.StringTable
import app.util.createPulseAnimator

import calendar.CalendarHelper

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogNewWithdrawSuccessBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewWithdrawSuccessDialog : BaseDialog<DialogNewWithdrawSuccessBinding>() {

    /**
     * Public JVM field whose value initViews replaces, so anything assigned before the dialog
     * shows is overwritten.
     */
    @JvmField
    var cashNum: String = StringTable.decode("", "")

    /**
     * Holds the pulse animators and the looping confirm-button scale so onConfirmClick can stop
     * them; the one-shot entrance animators are not added.
     */
    private val pulseAnimators = mutableListOf<Animator>()

    companion object {
        fun newInstance(cashNum: String?): NewWithdrawSuccessDialog {
            val dialog = NewWithdrawSuccessDialog()
            val bundle = Bundle()
            // This key must decode to the same string as the one read back in initViews, or the
            // amount falls back to the default there.
            bundle.putString(StringTable.decode("", ""), cashNum)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getPageName() = StringTable.decode("", "")
    /**
     * Darkens the activity behind the full-screen dialog to 90%.
     */
    override fun getDimAmount() = 0.9f
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        AdLoader.getInstance().loadAdForSlot(2000)
        cashNum = arguments?.getString(StringTable.decode("", "")) ?: StringTable.decode("", "")
        setCancelOnTouchOutside(false)
        // Together with the previous call, neither an outside touch nor the back button closes the
        // dialog, so only onConfirmClick dismisses it.
        setCancelable(false)
        binding.nicknameView.text = UserInfoHolder.userInfo.value?.nickname
        binding.subtitleView.text = getString(R.string.withdraw_success_subtitle)
        // The time shown comes from ServerClock, not from the device clock.
        binding.timeView.text = ServerClock.nowText()
        // Scales the confirm button from 1.0 to 0.9 and back without end, 350 ms each way, so one
        // beat takes 700 ms. It is started last, when buttonAnimatorAlpha ends.
        val heartBottomAnimator = ValueAnimator.ofFloat(1.0f, 0.9f)
        heartBottomAnimator.addUpdateListener { applyPulseScale(it) }
        heartBottomAnimator.repeatMode = ValueAnimator.REVERSE
        heartBottomAnimator.repeatCount = ValueAnimator.INFINITE
        heartBottomAnimator.duration = 350
        val buttonAnimatorAlpha = ValueAnimator.ofFloat(0.5f, 1.0f)
        buttonAnimatorAlpha.addUpdateListener { applyPulseAlpha(it) }
        buttonAnimatorAlpha.duration = 60
        buttonAnimatorAlpha.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                pulseAnimators += heartBottomAnimator.apply { start() }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        // The badge shrinks to 0.8 and returns to 1.0 in 240 ms; with the linear interpolator the
        // low point falls at 120 ms.
        val bottomAnimator = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f)
        bottomAnimator.addUpdateListener { applyBadgeScale(it) }
        bottomAnimator.interpolator = LinearInterpolator()
        bottomAnimator.duration = 240
        bottomAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // lifecycleScope ties the 300 ms pause to the dialog's lifecycle, so the button
                // animations are not started if the dialog is destroyed during the wait.
                lifecycleScope.launch {
                    delay(300)
                    pulseAnimators += binding.confirmButton.createPulseAnimator().apply { start() }
                    buttonAnimatorAlpha.start()
                }
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {

            }
        })
        // The title shrinks from three times its size. Its end starts the badge step, while
        // titleAnimatorAlpha runs alongside it with no listener.
        val titleAnimatorScale = ValueAnimator.ofFloat(3.0f, 1.0f)
        titleAnimatorScale.addUpdateListener { applyTitleScale(it) }
        titleAnimatorScale.interpolator = LinearInterpolator()
        titleAnimatorScale.duration = 240
        titleAnimatorScale.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                bottomAnimator.start()
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        val titleAnimatorAlpha = ValueAnimator.ofFloat(0.1f, 1.0f)
        titleAnimatorAlpha.addUpdateListener { applyTitleAlpha(it) }
        titleAnimatorAlpha.interpolator = LinearInterpolator()
        titleAnimatorAlpha.duration = 240
        // First link of the chain, and the only animator started directly. Timeline: content fades
        // in over 0–210 ms, title 210–450 ms, badge 450–690 ms, then a 300 ms pause, the button
        // fade-in at about 990–1050 ms, and then the endless button beat.
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.addUpdateListener { applyContentAlpha(it) }
        animator.interpolator = LinearInterpolator()
        animator.duration = 210
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                titleAnimatorScale.start()
                titleAnimatorAlpha.start()
                pulseAnimators += binding.titleView.createPulseAnimator().apply { start() }
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun applyPulseScale(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // The same value goes to both axes, so the button keeps its proportions while it beats.
        binding.confirmButton.scaleX = value
        binding.confirmButton.scaleY = value
    }

    private fun applyBadgeScale(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.badgeView.scaleX = value
        binding.badgeView.scaleY = value
    }

    private fun applyTitleAlpha(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.titleView.alpha = value
    }

    private fun applyTitleScale(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.titleView.scaleX = value
        binding.titleView.scaleY = value
    }

    private fun applyPulseAlpha(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.confirmButton.alpha = value
    }

    private fun applyContentAlpha(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        binding.contentView.alpha = value
    }

    private fun onConfirmClick(view: View) {
        // On Android, cancel also triggers onAnimationEnd, but heartBottomAnimator has no
        // listener, so cancelling it starts nothing further.
        pulseAnimators.forEach { it.cancel() }
        // The state-loss variant still dismisses after the activity has saved its instance state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss()
        if (CalendarHelper.isEnabled(activity)){
            // Runs outside the dialog's lifecycle, which ends with the dismiss above
            GlobalScope.launch(Dispatchers.IO) {
                CalendarHelper.addWeeklyEvents(activity, true)
            }
        }else{
            // Without calendar access, the dialog requests permission and logs an analytics event
            // instead of scheduling events.
            CalendarHelper.requestCalendarPermisionsNow(activity)
            AnalyticsTracker.trackEvent(StringTable.decode("", ""))
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogNewWithdrawSuccessBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        // Asks ScreenUtils to keep the host activity's screen on each time the dialog resumes.
        ScreenUtils.setKeepScreenOn(requireActivity(), true)
    }
}
