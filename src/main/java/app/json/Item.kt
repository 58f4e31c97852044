/*
 * Holds six nullable strings; as a data class it compares by value.
 */
package app.json

data class Item(
    val first: String?,
    val second: String?,
    val third: String?,
    val fourth: String?,
    val fifth: String?,
    val sixth: String?
)
