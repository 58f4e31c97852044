/*
 * Trims a TextView's line to the visible height of its glyphs. Every setText call wraps the text
 * in a LineHeightSpan whose chooseHeight narrows the font ascent and descent toward the measured
 * text bounds. Font padding is turned off so it does not add space back.
 */
package com.b.w.mobile.ui.core.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

open class SingleLineTextView @JvmOverloads constructor
    (context: Context,
     attrs: AttributeSet? = null,
     defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }

    // Returns null for null text. Otherwise the span covers the whole text with exclusive bounds.
    fun buildSingleLineText(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) return null
        val ssb = SpannableStringBuilder(text)
        ssb.setSpan(object : LineHeightSpan {
            override fun chooseHeight(text: CharSequence, start: Int, end: Int, v: Int,
                                      lineHeight: Int, fontMetrics: Paint.FontMetricsInt) {
                val rect = Rect()
                // Measures the bounds of the whole text, not just the line being laid out, using
                // the view's current paint.
                getPaint().getTextBounds(text.toString(), 0, text.length, rect)
                val fmHeight = fontMetrics.descent - fontMetrics.ascent
                // The target height is at least the text size, even when the glyphs are shorter.
                var originHeight = Math.max(getTextSize().toInt(), rect.bottom - rect.top)
                val offTop = Math.abs(fontMetrics.ascent - rect.top)
                val offBottom = fontMetrics.descent - rect.bottom
                val offset = Math.min(offTop, offBottom)

                // Example: ascent -40, descent 10 and text size 36 with bounds -30..2 give
                // fmHeight 50 and originHeight 36. offTop is 10 and offBottom is 8, so supAscent
                // is 7, which is below 8. The metrics become -33..3, a height of 36.
                val supAscent = (fmHeight - originHeight) / 2

                if (supAscent < offset) {
                    // 上下留有足够的空余，可放下字符
                    fontMetrics.ascent = fontMetrics.ascent + supAscent
                    fontMetrics.descent = fontMetrics.descent - supAscent
                } else {
                    // 上下空余不够，保留大些的空余
                    if (offTop < offBottom) {
                        // 上孔余小
                        fontMetrics.ascent = rect.top
                        fontMetrics.descent = fontMetrics.ascent + originHeight
                    } else {
                        // 下空余小
                        fontMetrics.descent = rect.bottom
                        fontMetrics.ascent = fontMetrics.descent - originHeight
                    }
                }
            }
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    // Every text assignment, including ones made from XML attributes, is routed through the span
    // builder.
    public override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(buildSingleLineText(text), type)
    }
}
