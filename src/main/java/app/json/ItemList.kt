/*
 * Holds a nullable list of nullable Item values for JSON conversion.
 */
package app.json

data class ItemList(
    val items: List<Item?>?
)
