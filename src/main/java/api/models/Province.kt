/*
 * Holds a province name, a nullable list of cities that may be null, and a mutable state flag that
 * selected reads and writes; toString appends the city list's own string form.
 */
package api.models

import text.TextAppender as SpannableFormatter
import strings.StringTable
import text.TextAppender as TextBuilderUtil

data class Province(val province: String, val citys: List<City?>?, var state: Boolean = false) {
    val name get() = province
    val cities get() = citys
    var selected
        get() = state
        set(value) { state = value }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        SpannableFormatter.append(builder, province, "", "")
        return TextBuilderUtil.finish(builder.append(citys).append(StringTable.decode("", "")), state, ')')
    }
}
