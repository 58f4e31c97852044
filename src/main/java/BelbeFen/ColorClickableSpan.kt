/*
 * Clickable text span that paints its text in one color with no underline; subclasses supply
 * onClick.
 */
package BelbeFen

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColorClickableSpan(val color: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.setUnderlineText(false)
    }
}
