/*
 * Each onDraw in indeterminate mode draws a 90-degree arc from startAngle and then schedules
 * another frame. Otherwise onDraw adds nothing to the base View.
 */
package com.b.w.mob.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The charge home's ring: turns an arc while indeterminate; max is kept for the progress it is drawn against. */
class ProgressRing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 8f }
    private var max = 100f
    private var indeterminate = false
    private var startAngle = 0f

    fun setMax(max: Float) {
        this.max = max
        invalidate()
    }

    fun setIndeterminate(indeterminate: Boolean) {
        this.indeterminate = indeterminate
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indeterminate) {
            // Insetting by the stroke width keeps the centred stroke inside the view. On a 100 by
            // 100 view, for example, the arc bounds run from 8 to 92.
            val inset = paint.strokeWidth
            canvas.drawArc(inset, inset, width - inset, height - inset, startAngle, 90f, false, paint)
            // Adding 6 degrees per frame and wrapping at 360 makes a full turn take 60 frames. The
            // redraw loop stops once indeterminate is false.
            startAngle = (startAngle + 6f) % 360f
            postInvalidateOnAnimation()
        }
    }
}
