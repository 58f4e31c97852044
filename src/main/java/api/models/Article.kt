package api.models

import builders.StringTail
import format.SpannableFormatter
import strings.StringTable

data class Article(val title: String, val content: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        SpannableFormatter.appendField(builder, title, "", "")
        return StringTail.appendLast(builder, content, ')')
    }
}
