/*
 * Pairs an integer interval with an optional, nullable list of AdItem styles.
 */
package CalteRio

data class StyleInterval(
    val interval: Int,
    val styles: List<AdItem>?,
)
