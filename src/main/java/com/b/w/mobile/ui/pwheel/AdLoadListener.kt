/*
 * Shows a loaded ad inside the prize wheel fragment's ad container, and hides that container again
 * if showing fails or once the ad is reported.
 */
package com.b.w.mobile.ui.pwheel

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import util.clearView
import util.hideView

class AdLoadListener(private val fragment: PrizeWheelFragment) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        clearView(fragment.binding.adContainer)

        adFlyweight.showInContainer(fragment.requireActivity(), fragment.binding.adContainer, object : AdShowCallback {
            override fun onAdClosed() {}
            override fun onAdShown() {}
            override fun onAdShowFailed(adError: ApiError) {
                hideView(fragment.binding.adContainer)
            }

            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                // Only uuid, adId and requestId from the callback are passed to reportAd, while
                // slotId, platformId, price and adActivityTime are not passed on.
                ArgValidator.reportAd("", "", uuid, "", "", adId, "", "", requestId)
                hideView(fragment.binding.adContainer)
            }
        })
    }

    /**
     * A failed load leaves the container exactly as it was.
     */
    override fun onAdFailed() {}
}
