/*
 * Implements AdShowCallback with click, shown and failure callbacks that do nothing; only the
 * report callback acts, passing its three String arguments to ArgValidator.check.
 */
package app.ads

import app.error.ApiError

class NoOpAdListener : AdShowCallback {
    override fun onAdClicked() {
    }

    override fun onAdShown() {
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
        ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
    }

    override fun onAdShowFailed(adError: ApiError) {
    }
}
