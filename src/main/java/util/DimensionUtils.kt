/*
 * Converts dp to pixels by screen density, e.g. 10 dp at density 3 gives 30f, unrounded.
 */
package util

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
