/*
 * Wraps a nullable list of PlaceInfo entries; toString hands a builder holding decoded label text,
 * plus the list, to ListFormatter.finish.
 */
package api.models

import app.strings.StringTable
import text.TextAppender as ListFormatter

data class ItemList(
    val dataList: List<PlaceInfo?>?
) {
    override fun toString(): String = ListFormatter.finish(
        StringBuilder().append(
            StringTable.decode("", "")
        ), dataList, ')')
}
