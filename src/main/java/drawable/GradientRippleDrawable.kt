/*
 * Draws a rounded rectangle over the whole canvas, filled with a solid color or, once colors are
 * given, a vertical gradient, and while running a centred circle that grows each frame. Animation
 * is a loop: draw posts a delayed message to animHandler, whose handler calls invalidateSelf,
 * which runs draw again. start and stop only flip running and request a redraw, so the loop ends
 * when a draw finds running false. rippleRadius keeps its value between frames and between runs.
 */
package drawable

import strings.StringTable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Message

import com.b.w.mobile.ui.core.R

class GradientRippleDrawable(context: Context) : Drawable(), Animatable {

    private var gradientColors: IntArray? = null
    private var gradientShader: Shader? = null

    private val fillPaint = Paint()
    private val ripplePaint = Paint()

    private var cornerRadius = 54f
    private var rippleRadius = 15f
    /**
     * Overwritten in init by a dimension resource, so this default is never used for drawing.
     */
    private var rippleSpeed = 15f
    private var running = false

    // Redraws the drawable for each animation frame.
    private val animHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            invalidateSelf()
        }
    }

    init {
        // getDimension returns pixels, so the ripple grows by that many pixels per frame.
        rippleSpeed = context.resources.getDimension(
            R.dimen.IbbI4464bbb
        )

        fillPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringTable.decode("", ""))
        }

        ripplePaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringTable.decode("", ""))
        }
    }

    fun getGradientColors(): IntArray? = gradientColors

    fun setGradientColors(bgColors: IntArray) {
        this.gradientColors = bgColors
    }

    fun updateGradientColors(colors: IntArray?) {
        this.gradientColors = colors
    }

    fun setCornerRadius(radius: Float) {
        this.cornerRadius = radius
    }

    /**
     * While a gradient shader is attached to fillPaint, the shader rather than this color supplies
     * the fill.
     */
    fun setFillColor(bgColor: Int) {
        fillPaint.color = bgColor
    }

    fun setRippleColor(rippleColor: Int) {
        ripplePaint.color = rippleColor
    }

    fun setRippleSpeed(speed: Int) {
        rippleSpeed = speed.toFloat()
    }

    override fun draw(canvas: Canvas) {
        // The vertical gradient is built once, on the first draw after colors are set.
        if (gradientColors != null && gradientShader == null) {
            // Null positions spread the colors evenly from the top to the bottom of the canvas.
            gradientShader = LinearGradient(
                0f, 0f, 0f, canvas.height.toFloat(),
                gradientColors!!, null, Shader.TileMode.CLAMP
            )
            fillPaint.shader = gradientShader
        }

        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        val rect = RectF(0f, 0f, width, height)

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)

        if (running) {
            canvas.drawCircle(
                canvas.width / 2f,
                canvas.height / 2f,
                rippleRadius,
                ripplePaint
            )
            // Grow the ripple each frame and restart it once it passes half the width.
            rippleRadius = if (rippleRadius > canvas.width / 2) rippleSpeed else rippleRadius + rippleSpeed
            // With speed 15 and width 100 the radius goes 15, 30, 45, 60, then back to 15 because
            // 60 exceeds 50; the message about 16 ms later redraws the next frame.
            animHandler.sendEmptyMessageDelayed(0, 16)
        }
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning(): Boolean = running
}
