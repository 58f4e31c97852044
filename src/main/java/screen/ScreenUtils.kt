/*
 * Gives statusbar.StatusBarHelper five names here and adds two extensions. fullScreen makes the
 * status bar transparent with content drawn beneath it. statusBarHeight returns the bar's height
 * in pixels, or 0 if the system lacks that dimension.
 */
package screen

import android.app.Activity
import android.content.Context
import android.view.WindowManager

typealias StatusBarHelper = statusbar.StatusBarHelper
typealias ScreenUtils = statusbar.StatusBarHelper
typealias ScreenHelper = statusbar.StatusBarHelper
typealias ScreenMetrics = statusbar.StatusBarHelper
typealias OrientationHelper = statusbar.StatusBarHelper

fun Activity.fullScreen(darkIcons: Boolean) = StatusBarHelper.setTransparent(this, darkIcons)
fun Context.statusBarHeight() = StatusBarHelper.getStatusBarHeight(this)

// adjustResize 为 true 时键盘弹出缩放窗口，否则平移
fun Activity.setSoftInputMode(adjustResize: Boolean) = window.setSoftInputMode(
    if (adjustResize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
)
