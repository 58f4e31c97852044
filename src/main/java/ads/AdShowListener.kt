package ads

import app.ads.AdShowCallback
import app.error.ApiError

/** An ad show callback that only cares whether the ad was watched to its reward (reported) or not. */
interface AdShowListener : AdShowCallback {
    fun onAdRewarded()

    override fun onAdShowFailed(adError: ApiError) {}

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
        onAdRewarded()
}
