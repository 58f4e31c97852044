/*
 * Converts LuckyDrawConfig, WalletItem and WalletConfig to and from org.json objects.
 * snapshotToJson calls itemToJson for each item, and itemToJson calls luckyDrawToJson. Parsing
 * runs the other way: parseConfig passes each array element's text to parseItem, which passes its
 * nested object's text to parseDetail. Each parser returns null on invalid JSON, and missing
 * fields take the opt defaults.
 */
package app.wallet.withdraw

import app.strings.StringTable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun luckyDrawToJson(detail: LuckyDrawConfig): JSONObject = JSONObject().apply {
    put(StringTable.lookup("", ""), detail.title)
    put(StringTable.lookup("", ""), detail.ticketCount)
    put(StringTable.lookup("", ""), detail.ticketPrice)
    put(StringTable.lookup("", ""), detail.drawIndex)
    put(StringTable.lookup("", ""), detail.rewardLevel)
    put(StringTable.lookup("", ""), detail.enabled)
}

@Throws(JSONException::class)
fun snapshotToJson(config: WalletConfig): JSONObject {
    // Null items are kept as null entries in the array
    val items = JSONArray()
    config.items?.forEach { items.put(if (it != null) itemToJson(it) else null) }
    return JSONObject().apply {
        put(StringTable.lookup("", ""), config.version)
        put(StringTable.lookup("", ""), items)
        put(StringTable.lookup("", ""), config.label)
    }
}

fun itemToJson(item: WalletItem): JSONObject = JSONObject().apply {
    put(StringTable.lookup("", ""), item.coin)
    put(StringTable.lookup("", ""), item.remain)
    // JSONObject.put with a null value removes the key, so parseItem later reads the config as
    // absent.
    put(StringTable.lookup("", ""), item.additional?.let(::luckyDrawToJson))
}

fun parseDetail(json: String?): LuckyDrawConfig? = try {
    // A null input becomes an empty string, which JSONObject rejects, so the function returns
    // null.
    val obj = JSONObject(json ?: "")
    LuckyDrawConfig(
        obj.optString(StringTable.lookup("", "")),
        obj.optInt(StringTable.lookup("", "")),
        obj.optInt(StringTable.lookup("", "")),
        obj.optInt(StringTable.lookup("", "")),
        obj.optInt(StringTable.lookup("", "")),
        obj.optBoolean(StringTable.lookup("", "")),
    )
} catch (_: JSONException) {
    null
}

fun parseConfig(json: String?): WalletConfig? = try {
    val obj = JSONObject(json ?: "")
    // A non-object element gives the text null, which parseItem cannot parse, so that entry
    // becomes null.
    val items = obj.optJSONArray(StringTable.lookup("", ""))?.let { array ->
        (0 until array.length()).map { parseItem(array.optJSONObject(it).toString()) }
    }
    WalletConfig(
        obj.optInt(StringTable.lookup("", "")),
        items,
        obj.optString(StringTable.lookup("", "")),
    )
} catch (_: JSONException) {
    null
}

fun parseItem(json: String?): WalletItem? = try {
    val obj = JSONObject(json ?: "")
    WalletItem(
        obj.optInt(StringTable.lookup("", "")),
        obj.optInt(StringTable.lookup("", "")),
        obj.optJSONObject(StringTable.lookup("", ""))?.toString()?.let(::parseDetail),
    )
} catch (_: JSONException) {
    null
}
