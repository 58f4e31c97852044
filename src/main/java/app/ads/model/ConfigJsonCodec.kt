/*
 * Converts ParallelWaterfall objects to and from org.json objects. Each element of the ads array
 * goes through parseAdInfo or AdInfo.toJson.
 */
package app.ads.model

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ConfigJsonCodec {
    // Returns null when the JSON cannot be parsed.
    @JvmStatic
    fun parseWaterfall(json: String?): ParallelWaterfall? {
        return try {
            // A null input becomes an empty string, which JSONObject rejects with a JSONException,
            // so null input returns null.
            val obj = JSONObject(json ?: "")
            // optInt returns 0 when a key is missing.
            val parallelSize = obj.optInt(StringDecoder.decode("", ""))
            val parallelTime = obj.optInt(StringDecoder.decode("", ""))
            val adsArray = obj.optJSONArray(StringDecoder.decode("", ""))
            // A missing ads array gives null ads, while an empty array gives an empty list.
            val ads = if (adsArray != null) {
                val list = ArrayList<AdInfo>()
                for (i in 0 until adsArray.length()) {
                    val adObj = adsArray.optJSONObject(i)
                    // Elements that parseAdInfo returns null for are skipped, so the list can be
                    // shorter than the array.
                    list.add(parseAdInfo(adObj.toString()) ?: continue)
                }
                list
            } else null
            ParallelWaterfall(parallelSize, parallelTime, ads)
        } catch (e: JSONException) {
            null
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun ParallelWaterfall.toJson(): JSONObject = JSONObject().apply {
        put(StringDecoder.decode("", ""), parallelSize)
        put(StringDecoder.decode("", ""), parallelTime)
        // Null ads are written as an empty JSON array, with each AdInfo appended in order.
        val arr = (ads ?: emptyList()).fold(JSONArray()) { acc, info ->
            acc.apply { put(info.toJson()) }
        }
        put(StringDecoder.decode("", ""), arr)
    }
}
