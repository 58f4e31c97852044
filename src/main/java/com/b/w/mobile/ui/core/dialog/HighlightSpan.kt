/*
 * Wraps ColorClickableSpan with the given color and a click handler that does nothing.
 */
package com.b.w.mobile.ui.core.dialog

import BelbeFen.ColorClickableSpan
import android.view.View

class HighlightSpan(color: Int) : ColorClickableSpan(
    color
) {
    override fun onClick(widget: View) {}
}
