package api.models

import ad.express.PairTextAppender
import app.strings.StringTable

data class ApiResult(
    val code: Int?,
    val msg: String?,
    val data: GeoAddress?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("", ""))
        builder.append(code)
        builder.append(StringTable.decode("", ""))
        PairTextAppender.append(builder, msg, "", "")
        return builder.append(data).append(')').toString()
    }
}
