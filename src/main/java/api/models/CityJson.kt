/*
 * Reads and writes a City's code and name as JSON fields whose keys come from StringTable.decode.
 */
package api.models

import org.json.JSONException
import org.json.JSONObject
import strings.StringTable

/**
 * Districts are not read here, so parsed cities always have a null district list; invalid JSON
 * gives null instead of throwing.
 */
fun cityFromJson(json: String?): City? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val code = jsonObject.optString(StringTable.decode("", ""))
        val city = jsonObject.optString(StringTable.decode("", ""))
        City(code = code, city = city)
    } catch (e: JSONException) { null }
}

@Throws(JSONException::class)
fun City.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringTable.decode("", ""), code)
    jsonObject.put(StringTable.decode("", ""), city)
    return jsonObject
}
