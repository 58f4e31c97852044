/*
 * Converts ad configuration between JSON text and AdConfig. fromJson reads three optional
 * sections, a map keyed by integer, an integer list and a list of ad slots, under keys supplied by
 * StringLookup, and toJson writes the same three keys back. Ad slots are parsed by parseAdSlot and
 * written by their own toJson.
 */
package app.ads.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// region JSON serialization
fun fromJson(json: String?): AdConfig? {
    return try {
        // A null input is replaced before parsing, so it reaches the same JSONException handler as
        // malformed text and yields null.
        val root = JSONObject(json ?: "")

        // 解析 platformInfo
        val platformInfoObject = root.optJSONObject(StringLookup.Text.get("", ""))
        val platformInfo = platformInfoObject?.let {
            val map = mutableMapOf<Int, String>()
            // Each object key is converted with toInt, so a key such as "3" becomes map key 3.
            it.keys().forEach { key ->
                map[key.toInt()] = it.optString(key)
            }
            map
        }

        // 解析 contents
        val contentsArray = root.optJSONArray(StringLookup.Text.get("", ""))
        val contents = contentsArray?.let {
            val list = mutableListOf<Int>()
            for (i in 0 until it.length()) {
                // optInt yields 0 for an entry that is not numeric, so the list length always
                // matches the array length.
                list.add(it.optInt(i))
            }
            list
        }

        // 解析 ads
        val adsArray = root.optJSONArray(StringLookup.Text.get("", ""))
        val adList = adsArray?.let {
            val list = mutableListOf<AdSlot?>()
            for (i in 0 until it.length()) {
                // Each element is turned back into text for parseAdSlot, and its result, which may
                // be null, is kept at the same index.
                list.add(parseAdSlot(it.optJSONObject(i).toString()))
            }
            list
        }

        // A section missing from the input stays null here rather than empty.
        AdConfig(platformInfo, contents, adList)
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}

/** Converts the ad configuration object into its JSON representation. */
fun AdConfig.toJson(): JSONObject {
    val json = JSONObject()

    // 序列化 platformInfo
    val platformInfoObject = JSONObject()
    platformInfo?.forEach { (key, value) ->
        platformInfoObject.put(key.toString(), value)
    }
    // A null platformInfo is still written, as an empty object, so a later fromJson returns an
    // empty map instead of null.
    json.put(StringLookup.Text.get("", ""), platformInfoObject)

    // 序列化 contents
    val contentsArray = JSONArray()
    contents?.forEach { contentsArray.put(it) }
    json.put(StringLookup.Text.get("", ""), contentsArray)

    // 序列化 ads
    val adsArray = JSONArray()
    adList?.forEach { slot ->
        adsArray.put(slot?.let { it.toJson() })
    }
    json.put(StringLookup.Text.get("", ""), adsArray)

    return json
}
// endregion
