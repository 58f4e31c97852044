/*
 * ScreenUtils is statusbar.StatusBarHelper under another name, so calls here reach that helper.
 */
package com.b.w.mobile.ui.core

typealias ScreenUtils = statusbar.StatusBarHelper
