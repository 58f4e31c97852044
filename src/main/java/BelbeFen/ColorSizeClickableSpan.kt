/*
 * Clickable span that recolors and resizes its text, with the size in pixels and no underline;
 * subclasses supply onClick.
 */
package BelbeFen

import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ColorSizeClickableSpan(
    val color: Int,
    val size: Int
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.apply {
            this.color = this@ColorSizeClickableSpan.color
            this.textSize = this@ColorSizeClickableSpan.size.toFloat()
            isUnderlineText = false
        }
    }
}
