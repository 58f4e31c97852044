/*
 * Holds one function entry's alias, icon and adornment resources, title, description and
 * background colour, and passes the alias, title and description to ArgValidator.validate when the
 * object is built.
 */
package ad.banner

import app.ads.ArgValidator

data class FuncItem(
        val funcAlias: String,
        val funcIconRes: Int,
        val funcAdornRes: Int,
        val funcTitle: String,
        val funcDesc: String,
        val bgColor: Int
) {

    init {
        ArgValidator.validate(
                "",
                "",
                funcAlias,
                "",
                "",
                funcTitle,
                "",
                "",
                funcDesc
        )
    }

}
