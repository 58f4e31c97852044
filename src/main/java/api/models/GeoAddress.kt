package api.models

import ad.express.PairTextAppender
import app.strings.StringTable

data class GeoAddress(
    val province: String?,
    val city: String?,
    val county: String?,
    val lat: Double?,
    val lon: Double?,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        PairTextAppender.append(builder, province, "", "")
        PairTextAppender.append(builder, city, "", "")
        PairTextAppender.append(builder, county, "", "")
        return builder.append(lat)
            .append(StringTable.decode("", "")).append(lon).append(')').toString()
    }
}
