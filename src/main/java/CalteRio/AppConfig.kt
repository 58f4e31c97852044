package CalteRio

import com.google.gson.Gson

/** The app config the server sends: the fields its readers use are those of [AdConfig]. */
typealias AppConfig = AdConfig

object AppConfigParser {
    fun parse(json: String?): AppConfig? = json?.let { Gson().fromJson(it, AdConfig::class.java) }
}
