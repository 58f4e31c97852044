package api.models

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import strings.StringTable

fun provinceFromJson(json: String?): Province? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val province = jsonObject.optString(StringTable.decode("", ""))
        val citys = jsonObject.optJSONArray(StringTable.decode("", ""))?.let {
            val citys = arrayListOf<City?>()
            for (i in 0 until it.length()) {
                citys.add(cityFromJson(it.optJSONObject(i).toString()))
            }
            citys
        }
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
