package com.b.w.mobile.ui.core.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * A number that rolls from the one shown to a new one, with the new one's decimal places
 * (the amount view of the novice reward dialogs, set under the names its callers use).
 */
class RollingNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    /** Shows [number]; with [animate] it rolls there from the number shown. */
    fun setNumber(number: String, animate: Boolean) {
        if (animate) rollTo(number) else text = number
    }

    /** Rolls from the number shown to [number]. */
    fun rollTo(number: String) {
        val target = number.toFloatOrNull() ?: return setNumber(number, false)
        val decimals = number.substringAfter('.', "").length
        ValueAnimator.ofFloat(text.toString().toFloatOrNull() ?: 0f, target).apply {
            duration = 1000L
            addUpdateListener { text = String.format(Locale.US, "%.${decimals}f", it.animatedValue as Float) }
        }.start()
    }

    // The digits the amount rolls over (placeholders first); this plain view draws no digit boxes, so has no corners to round.
    fun setDigits(digits: String, hasRoundedCorner: Boolean) = setText(digits)

    fun setAmountText(amount: String) = setText(amount)

    fun setValueText(text: String, animate: Boolean) = setNumber(text, animate)

    fun setTextAnimated(value: CharSequence, animate: Boolean) = setNumber(value.toString(), animate)
}
