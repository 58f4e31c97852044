/*
 * Converts an Article to and from org.json, reading and writing the title and content under keys
 * from StringTable.decode.
 */
package api.models

import org.json.JSONException
import org.json.JSONObject
import strings.StringTable

/**
 * Invalid JSON gives null, a null argument is parsed as an empty string, and missing fields become
 * empty strings through optString.
 */
fun articleFromJson(json: String?): Article? {
    return try {
        val jsonObject = JSONObject(json ?: "")
        val title = jsonObject.optString(StringTable.decode("", ""))
        val content = jsonObject.optString(StringTable.decode("", ""))
        Article(title = title, content = content)
    } catch (e: JSONException) { null }
}

@Throws(JSONException::class)
fun Article.toJson(): JSONObject {
    val jsonObject = JSONObject()
    jsonObject.put(StringTable.decode("", ""), title)
    jsonObject.put(StringTable.decode("", ""), content)
    return jsonObject
}

object ArticleJson {
    fun fromJson(json: String?): Article = articleFromJson(json)!!
}
