/*
 * Converts AdInfo to and from JSONObject using five keys resolved through StringResolver. toJson
 * lets JSONException propagate, while parseAdInfo catches it and returns null.
 */
package app.ads.model

import app.strings.StringResolver

import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun AdInfo.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringResolver.resolve("", ""), platformId)
        put(StringResolver.resolve("", ""), adId)
        put(StringResolver.resolve("", ""), model)
        put(StringResolver.resolve("", ""), price)
        put(StringResolver.resolve("", ""), enable)
    }
}

fun parseAdInfo(json: String?): AdInfo? {
    return try {
        JSONObject(json ?: "").let {
            // optInt and optString fill missing or mistyped keys with 0 or an empty string, so
            // only unparseable text yields null.
            AdInfo(
                platformId = it.optInt(StringResolver.resolve("", "")),
                adId = it.optString(StringResolver.resolve("", "")),
                model = it.optString(StringResolver.resolve("", "")),
                price = it.optInt(StringResolver.resolve("", "")),
                enable = it.optInt(StringResolver.resolve("", ""))
            )
        }
    } catch (e: JSONException) {
        e.printStackTrace()
        null
    }
}
