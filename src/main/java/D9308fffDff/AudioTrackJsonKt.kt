/*
 * Converts between JSON text and AudioTrack or TrackList objects, taking every key from
 * StringTable.lookup. parseTrackList sends each array element through parseTrack by turning it
 * back into text, and the toJson extensions write the same fields the parsers read. Malformed JSON
 * makes the parsers return null instead of throwing.
 */
package D9308fffDff

import strings.StringTable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

fun parseTrack(json: String?): AudioTrack? {
    return try {
        // A null input becomes an empty string, which JSONObject rejects with JSONException, so
        // the result is null.
        val obj = JSONObject(json ?: "")
        AudioTrack(
            title = obj.optString(StringTable.lookup("", "")),
            time = obj.optString(StringTable.lookup("", "")),
            buttonLabel = obj.optString(StringTable.lookup("", "")),
            backgroundImage = obj.optString(StringTable.lookup("", "")),
            audioUrl = obj.optString(StringTable.lookup("", "")),
            count = obj.optString(StringTable.lookup("", "")),
            index = obj.optInt(StringTable.lookup("", "")),
            isPlaying = obj.optBoolean(StringTable.lookup("", "")),
        )
    } catch (e: JSONException) {
        null
    }
}

fun parseTrackList(json: String?): TrackList? {
    return try {
        val obj = JSONObject(json ?: "")
        // If the array is absent, tracksList stays null and TrackList is built with null tracks.
        val tracksArray = obj.optJSONArray(StringTable.lookup("", ""))
        val tracksList = tracksArray?.let {
            // ── List Building ────────────────────────────────────────────
            (0..<it.length()).map { i -> parseTrack(it.optJSONObject(i).toString()) }
        }
        TrackList(tracksList)
    } catch (e: JSONException) {
        null
    }
}

fun AudioTrack.toJson(): JSONObject {
    return JSONObject().apply {
        put(StringTable.lookup("", ""), title)
        put(StringTable.lookup("", ""), time)
        put(StringTable.lookup("", ""), buttonLabel)
        put(StringTable.lookup("", ""), backgroundImage)
        put(StringTable.lookup("", ""), audioUrl)
        put(StringTable.lookup("", ""), count)
        put(StringTable.lookup("", ""), index)
        put(StringTable.lookup("", ""), isPlaying)
    }
}

fun TrackList.toJson(): JSONObject {
    return JSONObject().apply {
        val array = JSONArray().apply {
            // A null tracks list writes an empty array.
            tracks?.forEach { put(it?.toJson()) }
        }
        put(StringTable.lookup("", ""), array)
    }
}
