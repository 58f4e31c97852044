/*
 * Converts JSON text to ApiResponse and ServerTimestamp and back. Parsing builds a JSONObject and
 * reads fields with opt getters, so missing keys give defaults and null is returned only for
 * malformed JSON. The nested data object is serialised again and passed to parseServerTimestamp.
 */
package app.session

import app.strings.StringTable
import org.json.JSONException
import org.json.JSONObject

/** Returns null when [json] is not a valid JSON object. */
fun parseServerTimestamp(json: String): ServerTimestamp? {
    return try {
        val jsonObject = JSONObject(json)
        ServerTimestamp(
            timestampMillis = jsonObject.optLong(StringTable.decode("", "")),
        )
    } catch (e: JSONException) {
        null
    }
}

/** Returns null when [json] is not a valid JSON object. */
fun parseApiResponse(json: String): ApiResponse? {
    return try {
        val jsonObject = JSONObject(json)
        val code = jsonObject.optInt(StringTable.decode("", ""))
        val message = jsonObject.optString(StringTable.decode("", ""))
        // Null when the key is absent or not an object, so data ends up null instead of failing.
        val dataString = jsonObject.optJSONObject(StringTable.decode("", ""))?.toString()
        val data = if (dataString != null) parseServerTimestamp(dataString) else null
        ApiResponse(
            code = code,
            message = message,
            data = data,
        )
    } catch (e: JSONException) {
        null
    }
}

fun ServerTimestamp.serverTimestampToJson(): JSONObject {
    val timestamp = this
    return JSONObject().apply {
        put(StringTable.decode("", ""), timestamp.timestampMillis)
    }
}

fun ApiResponse.apiResponseToJson(): JSONObject {
    val response = this
    return JSONObject().apply {
        put(StringTable.decode("", ""), response.code)
        put(StringTable.decode("", ""), response.message)
        // A null data makes put remove the key, so it is omitted from the output.
        put(StringTable.decode("", ""), response.data?.let { it.serverTimestampToJson() })
    }
}
