/*
 * Holds an article's title and content; its string form joins StringTable text with the title and
 * content through TextAppender append and finish calls.
 */
package api.models

import text.TextAppender as SpannableFormatter
import text.TextAppender as StringTail
import strings.StringTable

data class Article(val title: String, val content: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        SpannableFormatter.append(builder, title, "", "")
        return StringTail.finish(builder, content, ')')
    }
}
