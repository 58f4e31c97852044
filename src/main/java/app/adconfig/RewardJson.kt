/*
 * Converts Reward to and from JSON with keys from StringTable. A parse failure, including null
 * input, returns null instead of throwing.
 */
package app.adconfig

import app.strings.StringTable

import org.json.JSONException
import org.json.JSONObject

object RewardJson {
    fun fromJson(json: String?): Reward? {
        return try {
            val jsonObj = JSONObject(json ?: "")
            // An absent amount reads as 0 and an absent name as an empty string.
            Reward(
                rewardName = jsonObj.optString(StringTable.lookup("", "")),
                rewardAmount = jsonObj.optInt(StringTable.lookup("", ""))
            )
        } catch (e: JSONException) {
            null
        }
    }

    @Throws(JSONException::class)
    fun Reward.toJson(): JSONObject {
        return JSONObject().apply {
            put(StringTable.lookup("", ""), rewardName)
            put(StringTable.lookup("", ""), rewardAmount)
        }
    }
}
