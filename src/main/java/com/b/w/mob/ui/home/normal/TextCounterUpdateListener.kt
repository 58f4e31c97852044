/*
 * Writes each animator frame's value into the TextView through String.format, so format must match
 * that value's type.
 */
package com.b.w.mob.ui.home.normal

import android.animation.ValueAnimator
import android.widget.TextView

class TextCounterUpdateListener(
    private val view: TextView,
    private val format: String
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.text = String.format(format, animation.animatedValue)
    }
}
