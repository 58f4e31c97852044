package ad.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The banner's frame: paused, it stops showing the banner it holds; resumed, it shows it again. */
class AdContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun pause() {
        for (index in 0 until childCount) getChildAt(index).visibility = View.INVISIBLE
    }

    fun resume() {
        for (index in 0 until childCount) getChildAt(index).visibility = View.VISIBLE
    }

    fun start() = resume()
}
