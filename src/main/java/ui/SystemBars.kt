/*
 * Lets package ui refer to statusbar.StatusBarHelper as SystemBars.
 */
package ui

typealias SystemBars = statusbar.StatusBarHelper
