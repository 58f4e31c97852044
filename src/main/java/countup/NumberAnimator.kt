/*
 * Holds a ValueAnimator listener that, on every frame, writes the animator's current value into a
 * TextView through a String.format pattern.
 */
package countup

import android.animation.ValueAnimator
import android.widget.TextView

object NumberAnimator {
    // Shows an animated number in [textView] through [format].
    class CountUpListener(private val textView: TextView, private val format: String) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            textView.text = String.format(format, animation.animatedValue)
        }
    }
}
