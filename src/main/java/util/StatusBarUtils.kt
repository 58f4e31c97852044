/*
 * Lets package util call statusbar.StatusBarHelper StatusBarUtils or ScreenUtils.
 */
package util

typealias StatusBarUtils = statusbar.StatusBarHelper
typealias ScreenUtils = statusbar.StatusBarHelper
