/*
 * Draws a pill-shaped fill whose colour setState picks. Once started, it also draws a translucent
 * band that moves 8 px right on each draw, because draw asks for the next draw itself.
 */
package drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/** ShiningButton's background: 1 normal, 2 pressed, 3 disabled; while running a light band sweeps across. */
class ShiningDrawable : Drawable(), Animatable {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Alpha 0x66 (102 of 255) lets the fill show through the band.
     */
    private val shinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private var running = false
    private var shineOffset = 0f

    fun setState(state: Int) {
        // Any value other than 2 or 3, 1 included, gets the normal colour.
        fillPaint.color = when (state) {
            2 -> Color.rgb(230, 81, 0)
            3 -> Color.GRAY
            else -> Color.rgb(255, 111, 0)
        }
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        // Using half the height as the corner radius rounds the ends into semicircles when the
        // bounds are wider than they are tall.
        val radius = rect.height() / 2f
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        if (running) {
            val bandWidth = rect.height()
            canvas.drawRect(rect.left + shineOffset, rect.top, rect.left + shineOffset + bandWidth, rect.bottom, shinePaint)
            // The offset wraps modulo width plus band width. For 200x50 bounds it runs 0, 8, ...,
            // 248, then 6.
            shineOffset = (shineOffset + 8f) % (rect.width() + bandWidth)
            // Asking for another draw from inside draw keeps the sweep moving, draw after draw,
            // until stop clears running.
            invalidateSelf()
        }
    }

    /**
     * Only the fill takes the alpha, and the band keeps its own.
     */
    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        // Resetting the offset makes the next start sweep from the left edge.
        shineOffset = 0f
        invalidateSelf()
    }

    override fun isRunning(): Boolean = running
}
