/*
 * Stores a place as province, city, county and nullable coordinates, with district and lng as
 * alternate names for county and lon.
 */
package api.models

import text.TextAppender as PairTextAppender
import app.strings.StringTable

data class GeoAddress(
    val province: String?,
    val city: String?,
    val county: String?,
    val lat: Double?,
    val lon: Double?,
) {
    /**
     * Lets callers pass a district and non-null lat and lng; it maps district to county and widens
     * both coordinates to Double?.
     */
    constructor(province: String?, city: String?, district: String?, lat: Double, lng: Double) : this(province, city, district, lat as Double?, lng as Double?)

    /**
     * These getters only read the stored fields, so equals, hashCode and copy see county and lon
     * alone.
     */
    val district: String? get() = county
    val lng: Double? get() = lon

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        PairTextAppender.append(builder, province, "", "")
        PairTextAppender.append(builder, city, "", "")
        PairTextAppender.append(builder, county, "", "")
        // Coordinates go in raw, and StringTable text separates lat from lon.
        return builder.append(lat)
            .append(StringTable.decode("", "")).append(lon).append(')').toString()
    }
}
