/*
 * Draws a progress bar whose filled part, progress/maxProgress of the width, is clipped to a
 * rounded rectangle and filled with slanted stripes in two alternating colors. A ValueAnimator
 * drives stripeOffset from 0 to 360 again and again, and each change redraws the view so the
 * stripes slide right. The animator is built lazily on the first start or stop call. The attach
 * and detach hooks resume or pause it only once it exists.
 */
package BelbeFen

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.b.w.mobile.ui.core.R

class StripeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val evenPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val oddPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * Every animator frame sets this, and the setter's invalidate() is what makes the stripes
     * move.
     */
    private var stripeOffset: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * First access also switches the view to a hardware layer. init reads attributes before
     * calling start(), so an autoStart animator gets the attribute duration, whose default there
     * is 2000 ms rather than the field's 3000.
     */
    private val animatorLazy = lazy {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = this@StripeProgressView.duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener {
                stripeOffset = it.animatedValue as Float
            }
        }
    }

    private val path = Path()

    private var maxProgress = 100

    private var cornerRadius = 20f

    private var skew = 45f

    private var stripeWidth = 20f

    private var progress = 0

    private var startLabel = ""

    private var endLabel = ""

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 28f }

    private var duration = 3000L

    private var inset = 0f

    private var autoStart = false

    /**
     * Colors default to 0, which is fully transparent, when the attributes are absent; the typed
     * array is recycled in finally even if a read throws.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.StripeProgressView, 0, 0)
        try {
            progress = typedArray.getInt(R.styleable.StripeProgressView_progress, 0)
            maxProgress = typedArray.getInt(R.styleable.StripeProgressView_maxProgress, 100)
            cornerRadius =
                typedArray.getDimension(R.styleable.StripeProgressView_cornerRadius, 20f)
            stripeWidth = typedArray.getDimension(R.styleable.StripeProgressView_stripeWidth, 20f)
            skew = typedArray.getDimension(R.styleable.StripeProgressView_skew, 45f)

            inset = typedArray.getDimension(R.styleable.StripeProgressView_inset, 0f)
            autoStart = typedArray.getBoolean(R.styleable.StripeProgressView_autoStart, false)
            duration = typedArray.getInteger(R.styleable.StripeProgressView_duration, 2000).toLong()
            evenPaint.color = typedArray.getColor(R.styleable.StripeProgressView_evenColor, 0)
            oddPaint.color = typedArray.getColor(R.styleable.StripeProgressView_oddColor, 0)
        } finally {
            typedArray.recycle()
        }

        if (autoStart) {
            start()
        }
    }

    /**
     * Neither color setter calls invalidate(), so a new color shows on the next redraw, such as
     * the next animator frame.
     */
    fun setEvenColor(color1: Int) {
        evenPaint.color = color1
    }

    fun setOddColor(color2: Int) {
        oddPaint.color = color2
    }

    fun setCornerRadius(cornerRadius: Float) {
        this.cornerRadius = cornerRadius
        invalidate()
    }

    fun setMaxProgress(maxProgress: Int) {
        this.maxProgress = maxProgress
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    /**
     * 2-Value background
     */
    fun setBackgroundStyle(bgColor: Int, sColor: Int) {
        // Only a plain color background is replaced; any other background is kept. The corner
        // radius is copied at call time, so a later setCornerRadius doesn't reach this drawable.
        if (getBackground() is ColorDrawable) {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(bgColor)
                setStroke(getResources().getDimension(R.dimen.progress_stroke_width).toInt(), sColor)
                setCornerRadius(this@StripeProgressView.cornerRadius)
            }
            setBackground(drawable)
        }
    }

    private fun getAnimator(): ValueAnimator {
        return animatorLazy.value
    }

    fun start() {
        getAnimator()?.start()
    }

    fun startAnimation() = start()

    fun stop() {
        // Calling stop() before any start() still builds the animator, only to cancel it.
        getAnimator()?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animatorLazy.isInitialized()) getAnimator().resume()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animatorLazy.isInitialized()) getAnimator().pause()
    }

    fun setStartLabel(label: String) {
        startLabel = label
        invalidate()
    }

    fun setEndLabel(label: String) {
        endLabel = label
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Width 400, progress 30 and maxProgress 100 make the bar 120 px wide; the clip rectangle
        // is then inset on all four sides.
        val clipWidth = width * (progress.toFloat() / maxProgress)
        val rect = RectF(inset, inset, clipWidth - inset, height.toFloat() - inset)

        canvas.save()
        path.reset()
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip keeps its shape once applied, so path can be reset and reused for each stripe.
        canvas.clipPath(path)

        // Skewed stripes in alternating colors, shifted by the animated offset
        val stripeCount = (clipWidth / stripeWidth).toInt() + 2
        // Starting at -24 keeps the left edge covered as the offset grows: with stripeWidth 20 and
        // offset 360, stripe -24 begins at -120. The + 2 covers the partial stripe at the right
        // end.
        for (index in -24 until stripeCount) {
            val startX = index * stripeWidth + stripeOffset
            val left = startX - 1
            // Each stripe spans startX - 1 to startX + stripeWidth, overlapping its left neighbour
            // by 1 px so no gap shows; the bottom edge is shifted left by skew.
            val endX = stripeWidth + left + 1
            // Kotlin's % keeps the sign, so -1 % 2 is -1 and negative odd indices still get
            // oddPaint, keeping the alternation unbroken across zero.
            val paint = if (index % 2 == 0) evenPaint else oddPaint

            path.reset()
            path.moveTo(left, inset)
            path.lineTo(endX, inset)
            path.lineTo(endX - skew, height.toFloat() - inset)
            path.lineTo(left - skew, height.toFloat() - inset)
            path.close()
            canvas.drawPath(path, paint)
        }
        canvas.restore()
        // height / 2 is the text baseline, so labels sit just above the vertical middle; the end
        // label is right-aligned by subtracting its measured width.
        canvas.drawText(startLabel, inset, height / 2f, labelPaint)
        canvas.drawText(endLabel, width - inset - labelPaint.measureText(endLabel), height / 2f, labelPaint)
    }
}
