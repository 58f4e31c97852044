package adsdk

import aderror.AdError
import app.ads.AdShowCallback

/** A splash ad's show callback under the splash's names: its failure and its report. */
interface SplashAdListener : AdShowCallback {
    fun onAdError(adError: AdError)

    fun onAdShow(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String)

    override fun onAdShown() {}

    override fun onAdShowFailed(adError: AdError) = onAdError(adError)

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) =
        onAdShow(uuid, slotId, platformId, adId, price, adActivityTime, requestId)
}
