package styling

import android.app.Activity
import statusbar.StatusBarHelper

/** Colours the status bar (-1: white) with dark or light icons. */
object ActivityStyler {
    fun apply(activity: Activity, color: Int, darkIcons: Boolean) = StatusBarHelper.setStatusBarColor(activity, color, darkIcons)
}
