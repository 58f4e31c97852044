/*
 * Supplies the menu's two entries, each pairing a decoded function name with drawable, title and
 * description resources.
 */
package app.menu

import app.strings.StringDecoder
import com.b.w.mob.ui.home.R

object MenuProvider2 {
    fun getMenuItems(): List<MenuItem> {
        // A fresh mutable list is built on every call, so callers can change it freely.
        return mutableListOf(
            MenuItem(
                StringDecoder.decode("", ""),
                R.drawable.ic_menu_first,
                R.string.menu_first_title,
                R.string.menu_first_desc
            ),
            MenuItem(
                StringDecoder.decode("", ""),
                R.drawable.ic_menu_second,
                R.string.menu_second_title,
                R.string.menu_second_desc
            )
        )
    }
}
