/*
 * Holds a place-search entry whose fields, coordinates included, are all nullable strings.
 */
package api.models

import text.TextAppender as PairTextAppender
import app.strings.StringTable
import text.TextAppender as ClosingAppender

data class PlaceInfo(
    val address: String?,
    val category: String?,
    val city: String?,
    val district: String?,
    val lat: String?,
    val lng: String?,
    val province: String?,
    val tel: String?,
    val title: String?
) {
    /**
     * These getters read title and tel, so placeName and phone are String? and are left out of
     * equals, hashCode and copy.
     */
    val placeName get() = title
    val phone get() = tel

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        PairTextAppender.append(builder, address, "", "")
        PairTextAppender.append(builder, category, "", "")
        PairTextAppender.append(builder, city, "", "")
        PairTextAppender.append(builder, district, "", "")
        PairTextAppender.append(builder, lat, "", "")
        PairTextAppender.append(builder, lng, "", "")
        PairTextAppender.append(builder, province, "", "")
        PairTextAppender.append(builder, tel, "", "")
        // ClosingAppender and PairTextAppender both name text.TextAppender; finish takes the
        // builder, the title and ')' and returns the finished string.
        return ClosingAppender.finish(builder, title, ')')
    }
}
