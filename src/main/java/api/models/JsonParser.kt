/*
 * Converts between JSON text and the ApiResponse, ItemList and PlaceInfo models in both
 * directions, with every key taken from StringTable.decode. Parsing runs top-down: parseResponse
 * hands the nested object, re-serialized as a string, to parseItemList, which does the same for
 * each element through parsePlaceInfo. A parse error at any level yields null for that level only,
 * so a response can still come back with null data. The toJson extensions walk the same tree in
 * reverse.
 */
package api.models

import app.strings.StringTable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Deserialize the JSON string into an ApiResponse object.
fun parseResponse(json: String?): ApiResponse? {
    return try {
        // A null input becomes an empty string, which JSONObject rejects, so null input returns
        // null through the catch.
        val obj = JSONObject(json ?: "")

        // Missing fields do not fail: optInt gives 0 and optString gives an empty string.
        ApiResponse(
            obj.optInt(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            parseItemList(obj.optJSONObject(StringTable.decode("", ""))?.toString())
        )
    } catch (e: JSONException) {
        null
    }
}

// Deserialize the JSON string into an ItemList object.
fun parseItemList(json: String?): ItemList? {
    return try {
        val obj = JSONObject(json ?: "")
        val placeObjs = obj.optJSONArray(StringTable.decode("", ""))

        // A missing array gives an ItemList with a null list rather than a null ItemList.
        ItemList(placeObjs?.let {
            val places = mutableListOf<PlaceInfo?>()
            for (i in 0 until it.length()) {
                // A non-object element makes optJSONObject return null, whose toString is "null";
                // JSONObject rejects that text, so the list keeps a null entry at that index.
                places.add(parsePlaceInfo(it.optJSONObject(i).toString()))
            }
            places
        })
    } catch (e: JSONException) {
        null
    }
}

// Deserialize the JSON string into a PlaceInfo object.
fun parsePlaceInfo(json: String?): PlaceInfo? {
    return try {
        val obj = JSONObject(json ?: "")

        PlaceInfo(
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", "")),
            obj.optString(StringTable.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun ApiResponse.toJson(): JSONObject = JSONObject().apply {
    // org.json's put removes the key when the value is null, so a null code, msg or data leaves
    // that key out.
    put(StringTable.decode("", ""), code)
    put(StringTable.decode("", ""), msg); put(
    StringTable.decode(
        "", ""
    ), data?.itemListToJson())
}

fun ItemList.itemListToJson(): JSONObject = JSONObject().apply {
    put(StringTable.decode("", ""), JSONArray().apply {
    dataList?.forEach { put(it?.itemToJson()) }
    })
}

fun PlaceInfo.itemToJson(): JSONObject = JSONObject().apply {
    put(StringTable.decode("", ""), address)

    put(StringTable.decode("", ""), category)
    put(StringTable.decode("", ""), city)
    put(StringTable.decode("", ""), district)
    put(StringTable.decode("", ""), lat)
    put(StringTable.decode("", ""), lng)
    put(StringTable.decode("", ""), province)
    put(StringTable.decode("", ""), tel)
    put(StringTable.decode("", ""), title)
}
