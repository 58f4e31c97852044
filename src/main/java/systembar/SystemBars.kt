/*
 * SystemBars and SystemBarHelper both name the statusbar.StatusBarHelper object.
 */
package systembar

typealias SystemBars = statusbar.StatusBarHelper
typealias SystemBarHelper = statusbar.StatusBarHelper
