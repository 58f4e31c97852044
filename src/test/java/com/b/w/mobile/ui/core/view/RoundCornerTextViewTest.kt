/*
 * Builds a RoundCornerTextView from a hand-made attribute set. It checks that one attribute sets
 * the text colour and that the background is a top-to-bottom GradientDrawable whose second colour
 * comes from another attribute.
 */
package com.b.w.mobile.ui.core.view

import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AppCompatActivity
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RoundCornerTextViewTest {

    @Test
    fun attributesSetTheTextColourAndTheGradientBackground() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The first value becomes the text colour and the second becomes the gradient's end
        // colour, as asserted below.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.An8nn999nAn, "#ff0000")
            .addAttribute(R.attr.AlAll8l751l, "#00ff00")
            .addAttribute(R.attr.Ajjjj658Aj, "2")
            .build()

        val view = RoundCornerTextView(activity, attrs)

        // 0xffff0000 is a Long literal, so toInt gives the opaque-red colour int to compare with.
        assertEquals(0xffff0000.toInt(), view.currentTextColor)
        val background = view.background as GradientDrawable
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, background.orientation)
        // Index 1 is the gradient's second colour, so colors is not null here.
        assertEquals(0xff00ff00.toInt(), background.colors!![1])
    }
}
