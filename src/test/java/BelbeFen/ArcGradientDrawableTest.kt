/*
 * Draws an ArcGradientDrawable with thirteen colours into a bitmap under Robolectric.
 */
package BelbeFen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArcGradientDrawableTest {

    @Test
    fun thirteenColoursDrawWithOneStopEach() {
        // Reds run from 0 to 240 in steps of 20; the test passes if drawing throws nothing.
        val drawable = ArcGradientDrawable(10, *IntArray(13) { Color.rgb(it * 20, 0, 0) })
        drawable.setBounds(0, 0, 100, 100)
        drawable.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
    }
}
