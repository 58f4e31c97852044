/*
 * Draws one dashed line through the middle of the view, horizontal or vertical. Every constructor
 * reads dash length, gap, stroke width, color and orientation from XML attributes. The paint is
 * built lazily from those fields on first use.
 */
package BelbeFen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.b.w.mobile.ui.core.R

class DashedLineView : View {
    var dashLength = 0
    var dashGap = 0
    var strokeWidth = 0
    var lineColor = 0
    var orientation = 0
    var orientationHorizontal = 0
    var orientationVertical = 1
    /**
     * The paint copies the field values only the first time it is read, so later changes to the
     * dash, stroke or color fields do not reach it.
     */
    val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth.toFloat()
            pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0.0F)
        }
    }

    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        readAttributes(context, attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defaultStyle: Int
    ) : super(context, attributeSet, defaultStyle) {
        readAttributes(context, attributeSet)
    }

    fun readAttributes(context: Context?, attributeSet: AttributeSet?) {
        // With a null attribute set nothing is read and every field keeps 0, including lineColor
        // 0, which is fully transparent.
        attributeSet?.let {
            context?.obtainStyledAttributes(it, R.styleable.AAnnnnn4588)
        }?.apply {
            // If an attribute is absent, the defaults are a 5px dash, 5px gap, 3px stroke, black
            // and horizontal.
            dashLength = getDimensionPixelSize(R.styleable.AAnnnnn4588_AAyyy7838yy, 5)
            dashGap = getDimensionPixelSize(R.styleable.AAnnnnn4588_AAz8zzz695z, 5)
            strokeWidth = getDimensionPixelSize(R.styleable.AAnnnnn4588_Ac8cccA807c, 3)
            lineColor = getColor(R.styleable.AAnnnnn4588_Addd8915dAd, Color.BLACK)
            orientation = getInt(R.styleable.AAnnnnn4588_AdddAd7378d, orientationHorizontal)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Any orientation other than orientationHorizontal draws vertically. For example, a height
        // of 10 puts a horizontal line at y=5.
        if (orientation == orientationHorizontal) {
            (height * 0.5F).let {
                canvas.drawLine(0.0F, it, width.toFloat(), it, paint)
            }
        } else {
            (width * 0.5F).let {
                canvas.drawLine(it, 0.0F, it, height.toFloat(), paint)
            }
        }
    }
}
