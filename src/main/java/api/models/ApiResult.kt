/*
 * Holds an API response of a nullable code, message and GeoAddress payload, and renders it as text
 * through StringTable and TextAppender.
 */
package api.models

import text.TextAppender as PairTextAppender
import app.strings.StringTable

data class ApiResult(
    val code: Int?,
    val msg: String?,
    val data: GeoAddress?
) {
    /**
     * Takes a non-null code and widens it to Int? for the primary constructor.
     */
    constructor(code: Int, msg: String?, location: GeoAddress?) : this(code as Int?, msg, location)

    val location: GeoAddress? get() = data

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        builder.append(code)
        builder.append(StringTable.decode("", ""))
        PairTextAppender.append(builder, msg, "", "")
        // The payload is appended via its own toString, and the closing ')' ends the text.
        return builder.append(data).append(')').toString()
    }
}
