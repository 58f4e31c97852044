/*
 * Groups a parallel size and time with an optional list of ad entries.
 */
package app.ads.model

data class ParallelWaterfall(
    val parallelSize: Int,
    val parallelTime: Int,
    val ads: MutableList<AdInfo>?
)
