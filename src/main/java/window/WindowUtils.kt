/*
 * Lets package window call statusbar.StatusBarHelper WindowUtils or WindowHelper.
 */
package window

typealias WindowUtils = statusbar.StatusBarHelper
typealias WindowHelper = statusbar.StatusBarHelper
