/*
 * Holds one ad slot's platform, id, model, price and enable values.
 */
package app.ads.model

data class AdInfo(
    val platformId: Int,
    val adId: String,
    val model: String,
    val price: Int,
    val enable: Int
)
