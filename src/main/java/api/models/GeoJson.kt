/*
 * Converts JSON text to GeoAddress and ApiResult values and back. parsePlace reads the outer
 * object and hands its nested object's text to parseAddress, and apiResultToJson mirrors this by
 * nesting the output of locationToJson. Parse failures return null.
 */
package api.models

import app.strings.StringTable
import org.json.JSONException
import org.json.JSONObject

fun parseAddress(json: String?): GeoAddress? {
    return try {
        // A null argument becomes empty text, which JSONObject rejects with JSONException, so null
        // input also returns null.
        val obj = JSONObject(json ?: "")
        GeoAddress(
            province = obj.optString(StringTable.s("", "")), city = obj.optString(
                StringTable.s("", "")
            ), district = obj.optString(StringTable.s("", "")), lat = obj.optDouble(
                StringTable.s("", "")
            ), lng = obj.optDouble(StringTable.s("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

fun parsePlace(json: String?): ApiResult? {
    return try {
        val obj = JSONObject(json ?: "")
        // If the nested object is missing, location is null while code and msg are still set.
        ApiResult(
            code = obj.optInt(StringTable.s("", "")), msg = obj.optString(
                StringTable.s("", "")
            ), location = parseAddress((obj.optJSONObject(StringTable.s("", "")))?.toString())
        )
    } catch (e: JSONException) {
        null
    }
}

fun apiResultToJson(apiResult: ApiResult): JSONObject {
    return JSONObject().apply {
        put(StringTable.s("", ""), apiResult.code)
        put(StringTable.s("", ""), apiResult.msg)
        // org.json's put with a null value removes the key, so a missing location is left out of
        // the output.
        put(StringTable.s("", ""), apiResult.location?.let { locationToJson(it) })
    }
}

fun locationToJson(geoAddress: GeoAddress): JSONObject {
    return JSONObject().apply {
        put(StringTable.s("", ""), geoAddress.province)
        put(StringTable.s("", ""), geoAddress.city)
        put(StringTable.s("", ""), geoAddress.district)
        put(StringTable.s("", ""), geoAddress.lat)
        put(StringTable.s("", ""), geoAddress.lng)
    }
}
