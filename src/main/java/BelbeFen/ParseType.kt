/*
 * Holds a name and a background color int, compared by value.
 */
package BelbeFen

data class ParseType(
    val name: String,
    val backgroundColor: Int
)
