/*
 * Converts an AdSlot to and from an org.json object, taking every key from StringDecoder. Parsing
 * passes each nested section, as a JSON string, to its own section parser. Serialising calls each
 * section's toJson.
 */
package app.ads.model

import org.json.JSONException
import org.json.JSONObject
import strings.StringDecoder
import app.ads.model.ConfigJsonCodec.toJson

/**
 * Null, blank or malformed input gives null, because null becomes an empty string that JSONObject
 * rejects. Missing numeric keys read as 0.
 */
fun parseAdSlot(json: String?): AdSlot? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val id = jsonObject.optInt(StringDecoder.decode("", ""))
        val name = jsonObject.optString(StringDecoder.decode("", ""))
        val orderBy = jsonObject.optInt(StringDecoder.decode("", ""))
        val globalTime = jsonObject.optInt(StringDecoder.decode("", ""))
        // parseBiddingWaterfall and parseWaterfallList return null for null JSON, so a missing
        // section leaves that field null without failing the whole slot.
        val biddingJson = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString()
        val bidding = parseBiddingWaterfall(biddingJson)
        val parallelJson = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString()
        val parallel = ConfigJsonCodec.parseWaterfall(parallelJson)
        val waterFallJson = jsonObject.optJSONObject(StringDecoder.decode("", ""))?.toString()
        val waterFall = parseWaterfallList(waterFallJson)
        AdSlot(id, name, orderBy, globalTime, bidding, parallel, waterFall)
    } catch (e: JSONException) {
        // Failures here are logged before returning null, while the section parsers return null
        // without logging.
        e.printStackTrace()
        null
    }
}

fun AdSlot.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringDecoder.decode("", ""), slotId)
    jsonObject.put(StringDecoder.decode("", ""), slotName)
    jsonObject.put(StringDecoder.decode("", ""), sortOrder)
    jsonObject.put(StringDecoder.decode("", ""), globalTime)
    // A null section passes null to put, which org.json treats as storing nothing, so the key is
    // left out.
    jsonObject.put(StringDecoder.decode("", ""), biddingWaterfall?.toJson())
    jsonObject.put(StringDecoder.decode("", ""), priceAd?.toJson())
    jsonObject.put(StringDecoder.decode("", ""), bottomAd?.toJson())
    return jsonObject
}
