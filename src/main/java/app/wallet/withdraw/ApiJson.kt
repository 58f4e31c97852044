/*
 * Turns a JSON string into an ApiResult with optional nested WithdrawContent, and turns both
 * models back into org.json objects. Each parser catches JSONException and returns null rather
 * than throwing.
 */
package app.wallet.withdraw

import strings.StringTable

import org.json.JSONException
import org.json.JSONObject

/**
 * Conversion between JSON and the withdraw result models.
 * The parsers return null when the JSON is malformed.
 */

fun parseWithdrawContent(json: String?): WithdrawContent? {
    return try {
        // A null input becomes an empty string, which JSONObject rejects, so the catch returns
        // null.
        val obj = JSONObject(json ?: "")
        WithdrawContent(
            content = obj.optString(StringTable.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseApiResult(json: String?): ApiResult? {
    return try {
        val obj = JSONObject(json ?: "")
        val code = obj.optInt(StringTable.decode("", ""))
        val message = obj.optString(StringTable.decode("", ""))
        // A missing or non-object data field leaves data null; otherwise the object is
        // reserialized and parsed again.
        val data = obj.optJSONObject(StringTable.decode("", ""))?.toString()?.let { parseWithdrawContent(it) }

        ApiResult(
            code = code,
            msg = message,
            data = data
        )
    } catch (e: JSONException) {
        null
    }
}

fun WithdrawContent.toJson(): JSONObject = JSONObject().apply {
    put(StringTable.decode("", ""), content)
}

fun ApiResult.toJson(): JSONObject = JSONObject().apply {
    put(StringTable.decode("", ""), code)
    put(StringTable.decode("", ""), msg)
    put(StringTable.decode("", ""), data?.toJson())
}
