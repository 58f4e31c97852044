/*
 * Ad callback that acts only on the ad-reported event: it validates the reported ids and, when
 * built with showLuckyDraw set, calls CWalletFragment.showLuckyDrawOf on the given fragment.
 */
package com.b.w.mobile.ui.core.wallet

import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError

class LuckyDrawAdCallback(
    private val showLuckyDraw: Boolean,
    private val fragment: CWalletFragment
) : AdShowCallback {

    override fun onAdShown() {}

    override fun onAdShowFailed(adError: ApiError) {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
        // The flag is fixed at construction, so each instance either always or never takes this
        // branch.
        if (showLuckyDraw) {
            CWalletFragment.showLuckyDrawOf(fragment)
        }
    }

    override fun onAdClosed() {}
}
