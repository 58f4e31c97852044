package ad

import strings.StringTable

import org.json.JSONException
import org.json.JSONObject

/**
 * JSON conversion for AdConfig.
 */

/**
 * Creates an AdConfig instance from a JSON string, or returns null if the JSON is malformed.
 */
fun fromJson(json: String): AdConfig? {
    return try {
        val obj = JSONObject(json)
        AdConfig(
            uuid = obj.optString(StringTable.decode("", "")),
            slotId = obj.optInt(StringTable.decode("", "")),
            platformId = obj.optInt(StringTable.decode("", "")),
            adId = obj.optString(StringTable.decode("", "")),
            price = obj.optInt(StringTable.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

/**
 * Converts the AdConfig to a JSONObject.
 */
fun AdConfig.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringTable.decode("", ""), uuid)
        put(StringTable.decode("", ""), slotId)
        put(StringTable.decode("", ""), platformId)
        put(StringTable.decode("", ""), adId)
        put(StringTable.decode("", ""), price)
    }
}
