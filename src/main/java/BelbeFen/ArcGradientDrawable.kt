/*
 * Draws a background that fills its bounds down to arcHeight above the bottom, then closes with a
 * downward-bulging quadratic curve. One color fills it solidly; more colors form a top-to-bottom
 * linear gradient over the full height.
 */
package BelbeFen

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class ArcGradientDrawable(
    private val arcHeight: Int,
    private vararg val bgColor: Int
) : Drawable() {

    /**
     * Spreads one stop per color evenly from 0 to 1; three colors give step 0.5 and stops 0, 0.5,
     * 1. The last stop is set to exactly 1.0 rather than accumulated, so float rounding can't
     * leave it short.
     */
    private fun gradientStops(): FloatArray {
        if (bgColor.size < 2) return floatArrayOf(1.0f)
        val step = 1.0f / (bgColor.size - 1)
        val stops = mutableListOf<Float>()
        var current = 0.0f
        while (stops.size < bgColor.size - 1) {
            stops.add(current)
            current += step
        }
        stops.add(1.0f)
        return stops.toFloatArray()
    }

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()

        val paint = Paint().apply {
            isAntiAlias = true
        }

        if (bgColor.size == 1) {
            paint.color = bgColor[0]
        } else {
            paint.shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                bgColor,
                gradientStops(),
                Shader.TileMode.CLAMP
            )
        }

        paint.style = Paint.Style.FILL

        // 绘制主体矩形
        canvas.drawRect(Rect(0, 0, width, height - arcHeight), paint)

        // 绘制底部弧形
        val path = Path().apply {
            moveTo(0f, (height - arcHeight).toFloat())
            // The control point sits at the very bottom, so the curve's middle reaches only height
            // - arcHeight/2. Height 200 and arcHeight 40 put the rectangle's bottom at 160 and the
            // curve's lowest point at 180.
            quadTo((width / 2).toFloat(), height.toFloat(), width.toFloat(), (height - arcHeight).toFloat())
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
