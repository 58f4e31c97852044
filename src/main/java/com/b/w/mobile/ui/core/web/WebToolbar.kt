/*
 * Lays out a horizontal bar with a back arrow, hidden at first, and a title that fills the
 * remaining width. showSpBackButtomAndSetFloatingColor reveals the arrow and turns the bar white
 * and raised.
 */
package com.b.w.mobile.ui.core.web

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The web page's title bar: a back button and the page title. */
class WebToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val backButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_media_previous)
        visibility = GONE
        // Back only works when the view's context is an Activity; with any other context the tap
        // does nothing.
        setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    private val titleView = TextView(context).apply {
        textSize = 17f
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER_VERTICAL
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Zero width with weight 1 gives the title all the width the back button leaves.
        addView(titleView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    /** Shows the back button on a white bar that floats over the page. */
    fun showSpBackButtomAndSetFloatingColor() {
        backButton.visibility = VISIBLE
        setBackgroundColor(Color.WHITE)
        // Two density-independent pixels, so on a density-3 screen the elevation is 6 px.
        elevation = resources.displayMetrics.density * 2
    }
}
