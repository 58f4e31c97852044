/*
 * Holds eight nullable values, three of them string lists, with generated value-based equality,
 * hashing and copy.
 */
package CalteRio

data class AdItem (
    val alias: String?,
    val iconUrl: String?,
    val interval: Int?,
    val weight: Int?,
    val target: String?,
    val scene: List<String>?,
    val titleList: List<String>?,
    val contentList: List<String>?
)
