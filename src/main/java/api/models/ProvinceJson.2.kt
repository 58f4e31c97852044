package api.models

import app.strings.StringTable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseCity(json: String?): City? {
    return try {
        val obj = JSONObject(json ?: "")
        City(
            cityName = obj.optString(StringTable.s("", "")),
            districts = obj.optJSONArray(StringTable.s("", ""))?.let { array ->
                (0 until array.length()).map { array.optString(it) }
            })
    } catch (e: JSONException) {
        null
    }
}

fun parseProvince(json: String?): Province2? {
    return try {
        val obj = JSONObject(json ?: "")
        Province2(
            provinceName = obj.optString(StringTable.s("", "")), cityList = obj.optJSONArray(
                StringTable.s(
                    "", ""
                )
            )?.let { array -> (0 until array.length()).map { parseCity(array.optJSONObject(it)?.toString()) } })
    } catch (e: JSONException) {
        null
    }
}

fun provinceToJson(province: Province2): JSONObject {
    return JSONObject().apply {
        put(StringTable.s("", ""), province.provinceName)
        put(StringTable.s("", ""), JSONArray().apply {
            province.cityList?.forEach {
                put(it?.let { it1 -> cityToJson(it1) })
            }
        })
    }
}

fun cityToJson(city: City): JSONObject {
    return JSONObject().apply {
        put(StringTable.s("", ""), city.cityName)
        put(StringTable.s("", ""), JSONArray().apply {
            city.districts?.forEach {
                put(it)
            }
        })
    }
}
