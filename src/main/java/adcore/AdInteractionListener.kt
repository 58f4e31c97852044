package adcore

import app.ads.AdShowCallback
import app.error.ApiError

/** A show callback that only hears the impression (the ad shown) and the click. */
interface AdInteractionListener : AdShowCallback {
    fun onAdImpression()

    override fun onAdShown() = onAdImpression()

    override fun onAdShowFailed(adError: ApiError) {}

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {}
}
