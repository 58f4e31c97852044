/*
 * Converts BriveLinDayTask to and from org.json objects, reading and writing the same ten fields
 * in the same order. Every key name comes from StringDecoder.decode.
 */
@file:JvmName("BriveLinDayTaskJson")

package app.brivelin

import DaaDa8aa739.BriveLinDayTask
import app.strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses a task from its JSON form; returns null when the text is not valid JSON.
 */
fun fromJson(json: String?): BriveLinDayTask? {
    return try {
        // A null argument becomes text JSONObject cannot parse, so it lands in the catch and
        // returns null like any malformed text.
        val json = JSONObject(json ?: "")
        // Missing keys fall back to the opt defaults: 0 for ints, false for booleans and an empty
        // string for the name.
        BriveLinDayTask(
            id = json.optInt(StringDecoder.decode("", "")),
            day = json.optInt(StringDecoder.decode("", "")),
            dayMode = json.optInt(StringDecoder.decode("", "")),
            lockStatus = json.optBoolean(StringDecoder.decode("", "")),
            taskType = json.optInt(StringDecoder.decode("", "")),
            taskName = json.optString(StringDecoder.decode("", "")),
            taskProgressTotal = json.optInt(StringDecoder.decode("", "")),
            taskProgressCurrent = json.optInt(StringDecoder.decode("", "")),
            taskReceive = json.optBoolean(StringDecoder.decode("", "")),
            taskReward = json.optInt(StringDecoder.decode("", ""))
        )
    } catch (e: JSONException) {
        null
    }
}

/**
 * Declared so Java callers see the checked JSONException that put can raise.
 */
@Throws(JSONException::class)
fun BriveLinDayTask.toJson(): JSONObject {
    val json = JSONObject()
    json.put(StringDecoder.decode("", ""), id)
    json.put(StringDecoder.decode("", ""), day)
    json.put(StringDecoder.decode("", ""), dayMode)
    json.put(StringDecoder.decode("", ""), lockStatus)
    json.put(StringDecoder.decode("", ""), taskType)
    json.put(StringDecoder.decode("", ""), taskName)
    json.put(StringDecoder.decode("", ""), taskProgressTotal)
    json.put(StringDecoder.decode("", ""), taskProgressCurrent)
    json.put(StringDecoder.decode("", ""), taskReceive)
    json.put(StringDecoder.decode("", ""), taskReward)
    return json
}
