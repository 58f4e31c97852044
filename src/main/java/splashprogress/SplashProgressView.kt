/*
 * Draws the splash bar. The track fills the whole view, then the bar is drawn over it from the
 * left, up to the progress share of the width, in a gradient or in a solid colour.
 */
package splashprogress

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** The splash progress bar: a rounded track and a gradient bar filled up to the progress. */
class SplashProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var cornerRadius = 0f
    private var gradientStart = 0
    private var gradientEnd = 0
    private var controller: SplashProgressController? = null

    var progress = 0
        private set

    fun updateProgress(progress: Int) {
        // Values outside 0..100 are clamped; for example, 130 draws a full bar and -5 an empty
        // one.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        // Zeroing both gradient ends makes them equal, so onDraw drops the shader and uses this
        // solid colour.
        gradientStart = 0
        gradientEnd = 0
        invalidate()
    }

    fun setTrackColor(color: Int) {
        trackPaint.color = color
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setGradientColors(start: Int, end: Int) {
        gradientStart = start
        gradientEnd = end
        invalidate()
    }

    /** The controller whose progress this bar shows; it stops when the bar leaves the window. */
    fun attachController(controller: SplashProgressController) {
        this.controller = controller
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the progress through hide, which skips onProgressEnd.
        controller?.hide()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, trackPaint)
        // For example, width 300 and progress 40 give right = 300 * 40 / 100 = 120 px.
        rect.right = width * progress / 100f
        progressPaint.shader = if (gradientStart != gradientEnd) {
            // The gradient stretches over the filled part only; its end is kept at 1 px or more so
            // it never equals its start.
            LinearGradient(0f, 0f, rect.right.coerceAtLeast(1f), 0f, gradientStart, gradientEnd, Shader.TileMode.CLAMP)
        } else null
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint)
    }
}
