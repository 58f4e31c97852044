/*
 * Describes one menu entry by function name and resource ids.
 */
package app.menu

data class MenuItem(
    val functionName: String,
    val imgRes: Int,
    val titleRes: Int,
    val descRes: Int
)
