package com.b.w.mob.ui.home.battery

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The battery level bar; it spins (indeterminate) while charging. */
class BatteryProgressView(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun startSpin() {
        isIndeterminate = true
    }

    fun stopSpin() {
        isIndeterminate = false
    }
}
