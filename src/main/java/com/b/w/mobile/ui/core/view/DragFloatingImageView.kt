/*
 * Lets the user drag this image around inside its parent and, on release after a drag, slides it
 * to the nearer side edge. On down, onTouchEvent records the finger position and the parent size.
 * On move, it shifts the view by each finger step, kept inside the parent. On up, it calls
 * snapToEdge. The touch fields carry state between these events, so a down must come before any
 * move. shouldPassClick decides whether the view's normal click handling also sees the touch.
 */
package com.b.w.mobile.ui.core.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import strings.StringDecoder
import kotlin.math.sqrt

/**
 * 可拖拽
 */
class DragFloatingImageView : AppCompatImageView {
    /**
     * Screen position of the finger at the last down or applied move, so each move adds only the
     * step since then.
     */
    @JvmField
    var lastX = 0
    @JvmField
    var lastY = 0
    /**
     * Read from the parent on each down; they stay zero before the first down, which blocks moves.
     */
    @JvmField
    var parentWidth = 0
    @JvmField
    var parentHeight = 0
    /**
     * Set by any applied move and cleared on down; it marks a drag rather than a tap.
     */
    @JvmField
    var hasMoved = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only a touch with no drag, on a view resting exactly at a side edge, counts as a click; with
     * parentWidth 1080 and width 120, x must be 0 or 960.
     */
    fun shouldPassClick() = !hasMoved && (x == 0f || x == (parentWidth - width).toFloat())

    /**
     * rawX is a screen coordinate compared with half the parent width. The right branch moves by
     * the remaining distance to parentWidth - width, and the left branch animates from the current
     * x to 0. Both take 500 ms with deceleration.
     */
    fun snapToEdge(rawX: Int) {
        if (rawX >= parentWidth / 2) {
            //移动到右边
            animate().setInterpolator(DecelerateInterpolator()).setDuration(500).xBy((parentWidth - width - x)).start()
        } else {
            //移动到左边
            val animateX = ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), x, 0f)
            animateX.interpolator = DecelerateInterpolator()
            animateX.duration = 500
            animateX.start()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val rawX = it.rawX.toInt()
            val rawY = it.rawY.toInt()
            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed = true
                    hasMoved = false
                    //通知父控件不要干扰(比如ScrollView)
                    parent.requestDisallowInterceptTouchEvent(true)
                    lastX = rawX
                    lastY = rawY
                    if (parent != null) {
                        val parent = this.parent as ViewGroup
                        parentHeight = parent.height
                        parentWidth = parent.width
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // The size fields are ints, so this only checks that both were read as nonzero
                    // on down.
                    var moving = parentHeight > 0.2f && parentWidth > 0.2f
                    if (moving) {
                        //计算手指移动了多少
                        val dx = rawX - lastX
                        val dy = rawY - lastY
                        val distance = sqrt((dx * dx + dy * dy).toDouble()).toInt()
                        // A zero-length step leaves hasMoved and lastX/lastY unchanged.
                        if (distance == 0) {
                            moving = false
                        }
                        if (moving) {
                            hasMoved = true
                            // Example: parentWidth 1080, width 120, x 950 and dx 40 give a targetX
                            // of 990, which is clamped to 960.
                            var targetX = x + dx
                            var targetY = y + dy
                            // 左右边界判断
                            if (targetX < 0) {
                                targetX = 0F
                            } else if (targetX > parentWidth - width) {
                                targetX = (parentWidth - width).toFloat()
                            }
                            // 上下边界判断
                            if (targetY < 0f) {
                                targetY = 0f
                            } else if (targetY + height > parentHeight) {
                                targetY = (parentHeight - height).toFloat()
                            }
                            x = targetX
                            y = targetY
                            lastX = rawX
                            lastY = rawY
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // A plain tap at an edge is left to the click handling; anything else is
                    // unpressed and snapped.
                    if (!shouldPassClick()) {
                        isPressed = false
                        snapToEdge(rawX)
                    }
                }
            }
        }
        // A drag, or a touch while the view is away from an edge, is consumed here, so no click
        // fires.
        return if (shouldPassClick()) {
            super.onTouchEvent(event)
        } else {
            true
        }
    }
}
