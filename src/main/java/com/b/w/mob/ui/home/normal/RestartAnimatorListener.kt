package com.b.w.mob.ui.home.normal

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * 循环动画重启监听器：ValueAnimator结束后自动重新start。
 */
class RestartAnimatorListener(
    private val animator: ValueAnimator,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animator.start()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
