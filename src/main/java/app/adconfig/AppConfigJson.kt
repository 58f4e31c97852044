/*
 * Converts AppConfig to and from org.json objects, using keys fetched from StringTable. For a
 * round trip to work, the lookup calls in fromJson and toJson must stay paired.
 */
package app.adconfig

import app.strings.StringTable

import org.json.JSONException
import org.json.JSONObject

object AppConfigJson {
    fun fromJson(json: String?): AppConfig? {
        return try {
            // A null input becomes an empty string, which JSONObject rejects with JSONException,
            // so both null and malformed text make fromJson return null.
            val jsonObj = JSONObject(json ?: "")
            // A missing key reads as an empty string through optString instead of failing.
            app.adconfig.AppConfig(
                id = jsonObj.optString(StringTable.lookup("", "")),
                coverUrl = jsonObj.optString(StringTable.lookup("", "")),
                title = jsonObj.optString(StringTable.lookup("", "")),
                channel = jsonObj.optString(StringTable.lookup("", "")),
                version = jsonObj.optString(StringTable.lookup("", ""))
            )
        } catch (e: JSONException) {
            null
        }
    }

    @Throws(JSONException::class)
    fun AppConfig.toJson(): JSONObject {
        val jsonObj = JSONObject()
        jsonObj.put(StringTable.lookup("", ""), id)
        jsonObj.put(StringTable.lookup("", ""), coverUrl)
        jsonObj.put(StringTable.lookup("", ""), title)
        jsonObj.put(StringTable.lookup("", ""), channel)
        jsonObj.put(StringTable.lookup("", ""), version)
        return jsonObj
    }
}
