package api.models

import app.strings.StringTable
import formatting.ListFormatter

data class ItemList(
    val dataList: List<PlaceInfo?>?
) {
    override fun toString(): String = ListFormatter.appendItems2(
        StringBuilder().append(
            StringTable.decode("", "")
        ), dataList, ')')
}
