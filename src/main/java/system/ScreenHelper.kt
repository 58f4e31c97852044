/*
 * ScreenHelper in package system is the statusbar.StatusBarHelper object.
 */
package system

typealias ScreenHelper = statusbar.StatusBarHelper
