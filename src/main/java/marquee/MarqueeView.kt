/*
 * A ViewFlipper filled with one TextView for each item of its adapter.
 */
package marquee

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** Flips through the lines of its adapter. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    fun setMarqueeAdapter(adapter: MarqueeTextAdapter<*>) {
        // Clearing first makes a new adapter replace the old lines rather than add to them, and
        // later changes to the adapter need another call.
        removeAllViews()
        adapter.createViews().forEach { addView(it) }
    }
}
