/*
 * Maps PlatformAdConfig to and from JSON. fromJson returns null on any JSONException, including
 * null input, while toJson passes put's JSONException to the caller.
 */
package app.adconfig

import app.strings.StringTable

import org.json.JSONException
import org.json.JSONObject

object PlatformAdConfigJson {
    fun fromJson(json: String?): PlatformAdConfig? {
        return try {
            val jsonObj = JSONObject(json ?: "")
            // When a key is absent, optInt gives 0 and optString gives an empty string.
            PlatformAdConfig(
                duration = jsonObj.optInt(StringTable.lookup("", "")),
                platformId = jsonObj.optInt(StringTable.lookup("", "")),
                platformAppId = jsonObj.optString(StringTable.lookup("", "")),
                platformAdId = jsonObj.optString(StringTable.lookup("", ""))
            )
        } catch (e: JSONException) {
            null
        }
    }

    @Throws(JSONException::class)
    fun PlatformAdConfig.toJson(): JSONObject {
        return JSONObject().apply {
            put(StringTable.lookup("", ""), duration)
            put(StringTable.lookup("", ""), platformId)
            // If platformAppId or platformAdId is null, put drops that key, so reading the object
            // back yields an empty string rather than null.
            put(StringTable.lookup("", ""), platformAppId)
            put(StringTable.lookup("", ""), platformAdId)
        }
    }
}
