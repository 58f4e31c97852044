/*
 * Gives StatusBarHelper four names, and adds a top-level getScreenWidth that passes the context on
 * to its getScreenWidth.
 */
package display

import android.content.Context

typealias ScreenUtils = statusbar.StatusBarHelper
typealias DisplayUtil = statusbar.StatusBarHelper
typealias DisplayUtils = statusbar.StatusBarHelper
typealias WindowUtils = statusbar.StatusBarHelper

fun getScreenWidth(context: Context) = ScreenUtils.getScreenWidth(context)
