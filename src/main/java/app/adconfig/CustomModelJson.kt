/*
 * Converts a CustomModel to and from a JSON object under one decoded key.
 */
package app.adconfig

import app.strings.StringTable
import org.json.JSONException
import org.json.JSONObject

/**
 * Null input is parsed as empty text, which throws JSONException and so yields null; a missing key
 * gives optString's empty default.
 */
fun fromJson(json: String?): CustomModel? = try {
    val data = json ?: ""
    val jsonObject = JSONObject(data)
    CustomModel(
        customModel = jsonObject.optString(StringTable.Decoder.decode(
            "",
            "")),
    )
} catch (e: JSONException) {
    null
}

fun CustomModel.toJson() = JSONObject().apply {
    put(StringTable.Decoder.decode(
        "",
        ""), customModel)
}
