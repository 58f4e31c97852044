package com.b.w.mobile.ui.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The amount view of the novice reward dialogs, set under the names its callers use. */
class RollingNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setValueText(text: String, animate: Boolean) {
        setText(text)
    }

    fun setDigits(text: String, animate: Boolean) = setValueText(text, animate)
}
