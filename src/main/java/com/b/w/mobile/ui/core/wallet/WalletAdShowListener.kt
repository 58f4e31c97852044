/*
 * Ad callback for NewWalletActivity that closes the novice ad loading dialog once the ad shows,
 * then validates the reported identifiers and may open the wallet dialog.
 */
package com.b.w.mobile.ui.core.wallet

import app.error.ApiError
import app.ads.AdShowCallback
import app.ads.ArgValidator

class WalletAdShowListener(
    private val activity: NewWalletActivity,
    private val showDialogOnReport: Boolean
) : AdShowCallback {

    override fun onAdShown() {
        // dismissAllowingStateLoss avoids an exception when activity state is already saved.
        activity.getNoviceAdDialog().dismissAllowingStateLoss()
    }

    override fun onAdShowFailed(adError: ApiError) {
    }

    override fun onAdClosed() {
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
        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
        // The flag is fixed per listener instance.
        if (showDialogOnReport) {
            activity.showWalletDialog()
        }
    }
}
