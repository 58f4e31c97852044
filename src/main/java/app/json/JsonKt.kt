/*
 * Converts JSON text to Item and ItemList and back, with every key taken from
 * StringDecoder.decode. List parsing feeds each array element back through parseItem as text, and
 * toJson calls itemToJson for each item and wraps the results in one array.
 */
package app.json

import app.strings.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

            // Returns null when the text is not a valid JSON object.
            fun parseItem(string: String?): Item? =
    try {
    // A null input becomes empty text, which JSONObject rejects, so it lands in the catch.
    val obj = JSONObject(string ?: "")
// optString returns an empty string when a key is absent, so each field is read as a string.
Item(
        obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
                obj.optString(StringDecoder.decode("", "")),
            obj.optString(StringDecoder.decode("", ""))
            )
} catch (e: JSONException) {
            null
            }

            // A missing array yields a list holder with null items; invalid JSON yields null.
            fun parseItemList(string: String?): ItemList? =
            try {
    JSONObject(string ?: "").optJSONArray(StringDecoder.decode("", ""))?.let { jsonArray ->
ItemList(
            List(jsonArray.length()) {
        // A non-object element gives null here, whose text "null" fails parsing and leaves a null
        // Item, so the list size still matches the array.
        parseItem(jsonArray.optJSONObject(it).toString())
    },
        )
        } ?:  ItemList(
            null
)
        } catch (e: JSONException) {
            null
            }

            fun Item.itemToJson(): JSONObject {
    val obj = JSONObject()

    obj.put(StringDecoder.decode("", ""), first)
    obj.put(StringDecoder.decode("", ""), second)
    obj.put(StringDecoder.decode("", ""), third)
    obj.put(StringDecoder.decode("", ""), fourth)
    obj.put(StringDecoder.decode("", ""), fifth)
    obj.put(StringDecoder.decode("", ""), sixth)
    return obj
            }

            /**
             * A null items list produces an empty array under the decoded key.
             */
            fun ItemList.toJson(): JSONObject {
            val obj = JSONObject()
 obj.put(
                StringDecoder.decode("", ""),
    JSONArray().apply {
        this@toJson.items?.forEach {
            this.put(it?.itemToJson())
            }
            }
            )
            return obj
            }
