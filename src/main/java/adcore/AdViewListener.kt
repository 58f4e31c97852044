/*
 * Maps each AdShowCallback event onto an AdView-named hook that does nothing by default, so an
 * implementer overrides only the hooks it needs.
 */
package adcore

import app.ads.AdShowCallback
import app.error.ApiError

/** The ad's show callback under the names the novice reward account listens by. */
interface AdViewListener : AdShowCallback {
    fun onAdViewExposure() {}

    fun onAdViewClose() {}

    fun onAdViewError(error: ApiError) {}

    fun onAdRewarded(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}

    override fun onAdShown() = onAdViewExposure()

    override fun onAdDismissed() = onAdViewClose()

    override fun onAdShowFailed(adError: ApiError) = onAdViewError(adError)

    /**
     * All seven report values pass unchanged to onAdRewarded.
     */
    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
        onAdRewarded(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
}
