/*
 * Clickable span that takes a link colour; its click handler does nothing.
 */
package com.b.w.mobile.ui.core.dialog

import BelbeFen.ColorClickableSpan

import android.view.View

class TextClickSpan(linkColor: Int) : ColorClickableSpan(linkColor) {
    override fun onClick(view: View) {

    }
}
