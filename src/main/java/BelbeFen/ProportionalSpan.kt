/*
 * Scales the covered text by proportion, so 0.5 halves it, and recolors it without underline.
 */
package BelbeFen

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

open class ProportionalSpan(val proportion: Float, val color: Int) : MetricAffectingSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            textSize *= proportion
            color = this@ProportionalSpan.color
            isUnderlineText = false
        }
    }

    /**
     * Measuring applies the same scale so layout matches the drawn size.
     */
    override fun updateMeasureState(ds: TextPaint) {
        ds.apply {
            textSize *= proportion
        }
    }
}
