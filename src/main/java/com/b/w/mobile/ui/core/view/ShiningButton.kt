/*
 * A white 18sp button whose background is a ShiningDrawable. Its state tracks the button: 1 while
 * enabled and released, 2 while a touch is in progress, and 3 while disabled. startShine and
 * stopShine drive the drawable's animation. Disabling the button, or hiding it with INVISIBLE or
 * GONE, stops that animation.
 */
package com.b.w.mobile.ui.core.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import drawable.ShiningDrawable

/**
 * 高亮按钮
 */
class ShiningButton : AppCompatButton {
    @JvmField
    val shiningDrawable = ShiningDrawable()

    constructor(context: Context) : super(context) {
        initShining()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initShining()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initShining()
    }

    /**
     * Each constructor calls this, so the drawable state matches the enabled flag the view was
     * built with.
     */
    fun initShining() {
        background = shiningDrawable
        val state = if (isEnabled) {
            1
        } else {
            3
        }
        shiningDrawable.setState(state)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    fun startShine() {
        shiningDrawable.start()
    }

    fun stopShine() {
        shiningDrawable.stop()
    }

    /**
     * Every touch event other than ACTION_UP, including a null event, sets state 2, and ACTION_UP
     * restores 1. A disabled button keeps its state 3.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            if (event != null && event.action == MotionEvent.ACTION_UP) {
                shiningDrawable.setState(1)
            } else {
                shiningDrawable.setState(2)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // If this runs from the superclass constructor, the field has not been assigned yet, so
        // this check returns early instead of using it.
        shiningDrawable ?: return
        if (enabled) {
            shiningDrawable.setState(1)
        } else {
            shiningDrawable.setState(3)
            shiningDrawable.stop()
        }
    }

    /**
     * Only hiding stops a running shine; making the view visible again does not restart it.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        shiningDrawable ?: return
        if (shiningDrawable.isRunning && (visibility == View.INVISIBLE || visibility == View.GONE)) {
            shiningDrawable.stop()
        }
    }
}
