/*
 * Copies each frame's animated value onto both axes of the dialog's scale layer so it scales
 * evenly; the animator must produce Float values.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.ValueAnimator

internal class ScaleListener(
    private val dialog: NoviceDRewardDialog,
    private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        dialog.binding.scaleLayer.scaleX = animator.animatedValue as Float
        dialog.binding.scaleLayer.scaleY = animator.animatedValue as Float
    }
}
