/*
 * Reads and writes a WaterfallList as a JSON object holding one array of ad entries under a key
 * from StringDecoder.
 */
package app.ads.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import strings.StringDecoder

/**
 * Null or malformed input gives null, and a missing array gives a null list. Entries that
 * parseAdInfo rejects are skipped.
 */
fun parseWaterfallList(json: String?): WaterfallList? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val jsonArray = jsonObject.optJSONArray(StringDecoder.decode("", ""))
        val list = jsonArray?.let {
            val mutableList = mutableListOf<AdInfo>()
            for (i in 0 until it.length()) {
                val adInfoJsonObject = it.optJSONObject(i)
                val adInfo = parseAdInfo(adInfoJsonObject.toString()) ?: continue
                mutableList.add(adInfo)
            }
            mutableList
        }
        WaterfallList(list)
    } catch (e: JSONException) {
        null
    }
}

fun WaterfallList.toJson(): JSONObject {
    val jsonObject = JSONObject()
    val jsonArray = JSONArray()
    // A null list is written as an empty array, so a round trip turns null into an empty list.
    waterfallList?.forEach { adInfo ->
        jsonArray.put(adInfo.toJson())
    }
    jsonObject.put(StringDecoder.decode("", ""), jsonArray)
    return jsonObject

}
