/*
 * Converts provinces and cities to and from org.json in two forms. provinceFromJson and
 * Province.toJson use StringTable keys and the City code and name converters. parseProvince,
 * parseCity, provinceToJson and cityToJson use AppStringTable keys, carry city names with district
 * lists, and build Province2. Every parser returns null on invalid JSON.
 */
package api.models

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import strings.StringTable
import app.strings.StringTable as AppStringTable

fun provinceFromJson(json: String?): Province? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val province = jsonObject.optString(StringTable.decode("", ""))
        // A missing or non-array city field leaves citys null rather than an empty list; each
        // element is turned back into text and parsed again by cityFromJson.
        val citys = jsonObject.optJSONArray(StringTable.decode("", ""))?.let {
            val citys = arrayListOf<City?>()
            for (i in 0 until it.length()) {
                citys.add(cityFromJson(it.optJSONObject(i).toString()))
            }
            citys
        }
        // optBoolean gives false when the field is absent.
        val state = jsonObject.optBoolean(StringTable.decode("", ""))
        Province(province = province, citys = citys, state = state)
    } catch (e: JSONException) { null }
}

@Throws(JSONException::class)
fun Province.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringTable.decode("", ""), province)
    val array = JSONArray()
    citys?.forEach {
        array.put(it?.toJson())
    }
    jsonObject.put(StringTable.decode("", ""), array)
    jsonObject.put(StringTable.decode("", ""), state)
    return jsonObject
}

fun parseCity(json: String?): City? {
    return try {
        val obj = JSONObject(json ?: "")
        City(
            cityName = obj.optString(AppStringTable.s("", "")),
            districts = obj.optJSONArray(AppStringTable.s("", ""))?.let { array ->
                (0 until array.length()).map { array.optString(it) }
            })
    } catch (e: JSONException) {
        null
    }
}

fun parseProvince(json: String?): Province2? {
    return try {
        val obj = JSONObject(json ?: "")
        // Cities are built through parseCity, so each gets an empty code, and its district list
        // stays null when that field is absent.
        Province2(
            provinceName = obj.optString(AppStringTable.s("", "")), cityList = obj.optJSONArray(
                AppStringTable.s(
                    "", ""
                )
            )?.let { array -> (0 until array.length()).map { parseCity(array.optJSONObject(it)?.toString()) } })
    } catch (e: JSONException) {
        null
    }
}

fun provinceToJson(province: Province2): JSONObject {
    return JSONObject().apply {
        put(AppStringTable.s("", ""), province.provinceName)
        put(AppStringTable.s("", ""), JSONArray().apply {
            province.cityList?.forEach {
                put(it?.let { it1 -> cityToJson(it1) })
            }
        })
    }
}

/**
 * Writes the name and districts only, not the code; a null district list becomes an empty array.
 */
fun cityToJson(city: City): JSONObject {
    return JSONObject().apply {
        put(AppStringTable.s("", ""), city.cityName)
        put(AppStringTable.s("", ""), JSONArray().apply {
            city.districts?.forEach {
                put(it)
            }
        })
    }
}
