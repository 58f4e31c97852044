/*
 * Keeps a ValueAnimator looping by restarting it at each end, with a flag that stops the loop
 * after a cancel.
 */
package com.b.w.mob.ui.home.normal

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * 循环动画重启监听器：ValueAnimator结束后自动重新start，被取消时不再重启。
 */
class RestartAnimatorListener(
    private val animator: ValueAnimator,
) : Animator.AnimatorListener {

    /**
     * Set on cancel and cleared on each start; Android calls onAnimationCancel before
     * onAnimationEnd, so a cancelled run ends without restarting.
     */
    private var canceled = false

    override fun onAnimationStart(animation: Animator) {
        canceled = false
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!canceled) animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {
        canceled = true
    }

    override fun onAnimationRepeat(animation: Animator) {}
}
