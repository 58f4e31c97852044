/*
 * Holds an icon and a progress line side by side, and the progress property also switches
 * visibility: a negative value hides the line and then reads back as -1, while any other value
 * shows it, so 30 shows the line at 30.
 */
package com.b.w.mob.ui.home.battery

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

/** The battery screen's top bar: an icon and a progress line, hidden while the progress is -1. */
class BatteryTitleBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val icon = ImageView(context).also { addView(it) }
    /**
     * Width 0 with weight 1 lets the line take all the width left beside the icon.
     */
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        .also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }

    var progress: Int
        get() = if (progressBar.visibility == VISIBLE) progressBar.progress else -1
        set(value) {
            progressBar.visibility = if (value < 0) GONE else VISIBLE
            if (value >= 0) progressBar.progress = value
        }

    fun reset() {
        progress = 0
        icon.setImageDrawable(null)
    }

    fun setIconResource(resId: Int) = icon.setImageResource(resId)
}
