/*
 * Builds a horizontal bar from an ImageView and a TextView added in code; setup turns the image
 * into a back button that finishes the hosting Activity, and the title setters write to the
 * TextView.
 */
package com.b.w.mobile.ui.core.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A screen's top bar: a back button that closes the screen, and its title. */
class TitleBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Initializers run in declaration order, so the back button is added to the row before the
     * title.
     */
    private val backButton = ImageView(context).also { addView(it) }
    private val titleText = TextView(context).also { addView(it) }

    fun setup() {
        backButton.setImageResource(android.R.drawable.ic_menu_revert)
        backButton.setOnClickListener {
            // Unwraps ContextWrapper layers until an Activity appears; if none is found, the click
            // does nothing.
            var host = context
            while (host is ContextWrapper && host !is Activity) host = host.baseContext
            (host as? Activity)?.finish()
        }
    }

    fun refresh() = setup()

    fun setTitle(title: CharSequence) {
        titleText.text = title
    }

    fun setTitle(titleRes: Int) = titleText.setText(titleRes)

    fun setTitleColor(color: Int) = titleText.setTextColor(color)

    /**
     * Each of these names only calls setup; repeated calls set the same image again and replace
     * the click listener.
     */
    fun showBackButton() = setup()

    fun setupToolbar() = setup()

    fun setupBackButton() = setup()

    fun setupActions() = setup()

    fun initBack() = setup()

    fun initStatusBar() = setup()

    fun initTitle() = setup()

    fun initActions() = setup()
}
