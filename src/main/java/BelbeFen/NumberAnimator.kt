/*
 * Animates a TextView's text from startNumber to endNumber over the given duration with
 * acceleration. Each frame's value is formatted with a pattern built once, before the animation
 * starts.
 */
package BelbeFen

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import strings.StringTable

fun TextView.animateNumber(startNumber: Number = 0f, endNumber: Number, duration: Long) {
    // Both ends become Float, so animatedValue is a Float whatever type endNumber has.
    val animator = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat())
        .setDuration(duration)

    val string = buildString {
        append(StringTable.decode("",""))
        append(StringTable.decode(when (endNumber) {
            is Float -> ""
            else -> ""
        },""))
        append('f')
    }.toString()

    animator.interpolator = AccelerateInterpolator()

    // Update the TextView's text when you get a new frame of the animation
    animator.addUpdateListener { animation ->
        text = String.format(string, animation.animatedValue)
    }

    animator.start()
}
