package api.models

import builders.StringTail
import format.SpannableFormatter
import strings.StringTable

data class City(val code: String, val city: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        SpannableFormatter.appendField(builder, code, "", "")
        return StringTail.appendLast(builder, city, ')')
    }
}
