/*
 * Holds an app entry's id, cover image URL, title, channel and version.
 */
package app.adconfig

data class AppConfig(
    val id: String,
    val coverUrl: String,
    val title: String,
    val channel: String,
    val version: String,
)
