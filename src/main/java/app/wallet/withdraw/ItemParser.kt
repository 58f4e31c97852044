/*
 * Turns JSON text into withdraw tiers. parse reads an array and hands each element's text to
 * parseItem, which reads one object into a WithdrawTier. Elements for which parseItem returns null
 * are dropped.
 */
package app.wallet.withdraw

import strings.Strings
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ItemParser {

    /**
     * A null input becomes "", which JSONArray rejects, so the result is null rather than an empty
     * list.
     */
    fun parse(json: String?): ItemList? = try {
        val itemsArray = JSONArray(json ?: "")
        val items = mutableListOf<WithdrawTier>()

        for (i in 0 until itemsArray.length()) {
            parseItem(itemsArray.optJSONObject(i).toString())?.let { items.add(it) }
        }

        ItemList(items)
    } catch (e: JSONException) {
        null
    }

    /**
     * optInt and optString default missing keys to 0 and "", so "{}" yields WithdrawTier(0, 0,
     * "").
     */
    fun parseItem(json: String?): WithdrawTier? = try {
        val obj = JSONObject(json ?: "")
        WithdrawTier(
            levelName = obj.optInt(Strings.get("", "")),
            count = obj.optInt(Strings.get("", "")),
            ratio = obj.optString(Strings.get("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}
