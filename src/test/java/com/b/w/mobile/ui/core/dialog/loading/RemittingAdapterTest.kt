/*
 * Checks that RemittingAdapter binds each item's title into R.id.tv_title in list order. The
 * RecyclerView is built by hand and never attached to a window, so it is measured and laid out at
 * 480 by 800 px explicitly; without that step the layout manager creates no child views.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.RemittingItem
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemittingAdapterTest {

    @Test
    fun recyclerViewShowsTheItemsTheAdapterIsGiven() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = RemittingAdapter(activity)
        // Items are set before the adapter is attached, so the first layout already sees both.
        adapter.setItems(listOf(RemittingItem("first", 3), RemittingItem("second", 1)))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }

        list.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 480, 800)

        // Two children shows both items were laid out within the 800 px height.
        assertEquals(2, list.childCount)
        assertEquals("first", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("second", list.getChildAt(1).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
