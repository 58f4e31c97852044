/*
 * Starts two further animators together once the animator this listener is attached to ends.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.Animator
import android.animation.ObjectAnimator

class ChainedAnimatorListener(
    private val firstAnim: ObjectAnimator,
    private val secondAnim: ObjectAnimator
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        firstAnim.start()
        secondAnim.start()
    }
    /**
     * Android also calls onAnimationEnd after a cancel, so the pair starts then too.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
