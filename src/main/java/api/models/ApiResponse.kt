/*
 * Holds a result code, a message and an item list; its toString joins decoded label text with each
 * field's value.
 */
package api.models

import app.strings.StringTable
import text.TextAppender

data class ApiResponse(
    val code: Int?,
    val msg: String?,
    var data: ItemList?
) {
    override fun toString(): String = kotlin.text.buildString {
        append(StringTable.decode("", ""))
        append(code)
        append(StringTable.decode("", ""))
        TextAppender.append(this, msg, "", "")
        append(data)
        append(')')
    }
}
