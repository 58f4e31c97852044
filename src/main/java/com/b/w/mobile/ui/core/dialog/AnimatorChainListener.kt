/*
 * The follow-up animator and the set are started one after the other from the same end callback;
 * start, cancel and repeat events do nothing here.
 */
package com.b.w.mobile.ui.core.dialog

import android.animation.Animator
import android.animation.AnimatorSet

/**
 * Starts *animator* and *animatorSet* when the observed animation ends. (Chains animations)
 */
class AnimatorChainListener(
    private val animator: Animator,
    private val animatorSet: AnimatorSet
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animator.start()
        animatorSet.start()
    }
}
