/*
 * Converts an AdRecord to and from a flat JSONObject whose six keys match the record's fields, so
 * fromJson reads back what toJson wrote.
 */
package NorvoTia

import model.AdRecord
import org.json.JSONException
import org.json.JSONObject

/** The stored form of the first [AdRecord] that [NoviceManager] keeps. */
fun toJson(record: AdRecord): JSONObject = JSONObject().apply {
    put("uuid", record.uuid)
    put("slotId", record.slotId)
    put("platformId", record.platformId)
    put("adId", record.adId)
    put("price", record.price)
    put("adActivityTime", record.adActivityTime)
}

fun fromJson(json: String?): AdRecord? {
    // Null or empty input gives null instead of a parse error.
    if (json.isNullOrEmpty()) return null
    return try {
        val obj = JSONObject(json)
        // A missing adActivityTime comes back as null, not 0. Other missing keys take the optX
        // defaults, which are empty text or 0.
        AdRecord(
            obj.optString("uuid"),
            obj.optInt("slotId"),
            obj.optInt("platformId"),
            obj.optString("adId"),
            obj.optLong("price"),
            if (obj.has("adActivityTime")) obj.optLong("adActivityTime") else null,
        )
    } catch (e: JSONException) {
        null
    }
}
