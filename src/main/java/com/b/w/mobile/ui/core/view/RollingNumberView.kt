package com.b.w.mobile.ui.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The amount view of the novice reward dialogs, set under the names its callers use. */
class RollingNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    // The digits the amount rolls over (placeholders first); this plain view draws no digit boxes, so has no corners to round.
    fun setDigits(digits: String, hasRoundedCorner: Boolean) = setText(digits)

    fun setAmountText(amount: String) = setText(amount)
}
