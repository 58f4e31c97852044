/*
 * Drags a 100 by 100 DragFloatingImageView in a FrameLayout downward by 200 px, with a repeated
 * move at rest before lifting. The view must end at y 200, and its click listener must not fire.
 */
package com.b.w.mobile.ui.core.view

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DragFloatingImageViewTest {

    @Test
    fun aDragAlongTheEdgeThatRestsBeforeLiftingIsNoTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val view = DragFloatingImageView(activity)
        // A fixed 100 by 100 size, so the touch at x 50, y 50 lands inside the view at its start.
        parent.addView(view, FrameLayout.LayoutParams(100, 100))
        activity.setContentView(parent, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        shadowOf(Looper.getMainLooper()).idle()
        var taps = 0
        view.setOnClickListener { taps++ }
        // All events share down and event times of 0 and use x 50; the coordinates are relative to
        // the parent.
        val touch = { action: Int, y: Float -> parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0)) }

        // down it along the left edge, the finger rests, then lifts
        touch(MotionEvent.ACTION_DOWN, 50f)
        // Moves 200 px from the down point; the second move at the same y is the finger resting.
        touch(MotionEvent.ACTION_MOVE, 250f)
        touch(MotionEvent.ACTION_MOVE, 250f)
        touch(MotionEvent.ACTION_UP, 250f)
        shadowOf(Looper.getMainLooper()).idle()

        // The start at y 0 plus the drag from 50 to 250 gives 200.
        assertEquals(200f, view.y, 0f)
        // Zero taps: the drag, and not the lift, decides that this is no click.
        assertEquals(0, taps)
    }
}
