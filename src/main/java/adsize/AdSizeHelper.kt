package adsize

import android.content.Context
import statusbar.StatusBarHelper

/** The width an ad is loaded at: the screen's. */
object AdSizeHelper {
    fun sizeFor(context: Context): Int = StatusBarHelper.getScreenWidth(context)
}
