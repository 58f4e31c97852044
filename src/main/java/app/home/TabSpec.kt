/*
 * Describes one tab: its name, text and icon resources, fragment, and mutable tabAdorn.
 */
package app.home

import com.b.w.mobile.ui.core.BaseFragment

data class TabSpec(
	val functionName: String,
	val tabTextResId: Int,
	val tabNormalIconResId: Int,
	val tabSelectedIconResId: Int,
	val tabFragment: BaseFragment<*>,
	var tabAdorn: TabAdorn,
)
