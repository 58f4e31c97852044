/*
 * Starts two further animators together when the animator it listens to ends, and its other hooks
 * are empty.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.ObjectAnimator

class ThirdChainedAnimatorListener(
    private val firstAnim: ObjectAnimator,
    private val secondAnim: ObjectAnimator
) : android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: android.animation.Animator) {}
    /**
     * This runs after a cancel as well, since Android follows onAnimationCancel with
     * onAnimationEnd.
     */
    override fun onAnimationEnd(animation: android.animation.Animator) {
        firstAnim.start()
        secondAnim.start()
    }
    override fun onAnimationCancel(animation: android.animation.Animator) {}
    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}
