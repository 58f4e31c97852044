package api.models

import app.strings.StringTable
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads four Settings2 fields from JSON text, where missing strings become empty and a missing
 * flag becomes false; malformed text returns null.
 */
fun parseSettings(json: String?): Settings2? {
    return try {
        // Null input becomes an empty string, which JSONObject rejects, so it ends in the catch.
        val text = json ?: ""
        val obj = JSONObject(text)

        val title = obj.optString(StringTable.decode("", ""))
        val subtitle = obj.optString(StringTable.decode("", ""))
        val summary= obj.optString(StringTable.decode("", ""))
        val enabled = obj.optBoolean(StringTable.decode("", ""))
        Settings2(title,subtitle,summary,enabled)

    } catch (e: JSONException) {
        null
    }
}

/**
 * Writes the same four fields back under the same decoded keys.
 */
fun Settings2.toJson(): JSONObject = JSONObject().apply {
    put(StringTable.decode("", ""), title)
    put(StringTable.decode("", ""), subtitle)
    put(StringTable.decode("", ""), summary)
    put(StringTable.decode("", ""), enabled)
}
