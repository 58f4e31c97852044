/*
 * Reads and writes a BiddingWaterfall as a JSON object holding the bidding time and an array of ad
 * entries, with keys from StringDecoder.
 */
package app.ads.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import strings.StringDecoder

/**
 * Null or malformed input yields null. An absent array yields a null list, not an empty one.
 */
fun parseBiddingWaterfall(json: String?): BiddingWaterfall? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val biddingTime = jsonObject.optInt(StringDecoder.decode("", ""))
        val waterfallJsonArray = jsonObject.optJSONArray(StringDecoder.decode("", ""))
        val waterfallList = waterfallJsonArray?.let {
            val list = mutableListOf<AdInfo>()
            for (i in 0 until it.length()) {
                val adInfoJsonObject = it.optJSONObject(i)
                // Entries that parseAdInfo rejects are dropped, so the list can be shorter than
                // the array.
                val adInfo = parseAdInfo(adInfoJsonObject.toString()) ?: continue
                list.add(adInfo)
            }
            list
        }
        BiddingWaterfall(biddingTime, waterfallList)
    } catch (e: JSONException) {
        null
    }
}

fun BiddingWaterfall.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), biddingTime)
    val waterfallJsonArray = JSONArray()
    // A null list is written as an empty array, so parsing this output back gives an empty list.
    waterfall?.forEach { adInfo ->
        waterfallJsonArray.put(adInfo.toJson())
    }
    jsonObject.put(StringDecoder.decode("", ""), waterfallJsonArray)
    return jsonObject
}
