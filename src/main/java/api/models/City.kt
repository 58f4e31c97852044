/*
 * Holds a city's code, name and optional district list, exposes the name and list under extra
 * property names, and formats the code and name as a string.
 */
package api.models

import text.TextAppender as SpannableFormatter
import text.TextAppender as StringTail
import strings.StringTable

data class City(val code: String, val city: String, val districts: List<String>? = null) {
    /**
     * Sets the code to an empty string, for callers that know only the name and districts.
     */
    constructor(cityName: String, districts: List<String>?) : this("", cityName, districts)

    val cityName: String get() = city

    val name get() = city

    val labels get() = districts

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        SpannableFormatter.append(builder, code, "", "")
        return StringTail.finish(builder, city, ')')
    }
}
