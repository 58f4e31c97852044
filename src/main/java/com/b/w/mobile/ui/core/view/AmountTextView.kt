package com.b.w.mobile.ui.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The novice reward account's amount: set at once, or faded in when animated. */
class AmountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextAnimated(value: CharSequence, animate: Boolean) {
        text = value
        if (animate) {
            alpha = 0f
            animate().alpha(1f).setDuration(300).start()
        }
    }
}
