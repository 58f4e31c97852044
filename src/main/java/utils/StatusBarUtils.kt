/*
 * Lets package utils call statusbar.StatusBarHelper StatusBarUtils or ScreenUtils.
 */
package utils

typealias StatusBarUtils = statusbar.StatusBarHelper
typealias ScreenUtils = statusbar.StatusBarHelper
