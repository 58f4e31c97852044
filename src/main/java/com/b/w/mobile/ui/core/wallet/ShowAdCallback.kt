/*
 * Handles ad display events for the wallet fragment. It closes the loading dialog once the ad
 * appears. After a report it checks the identifiers and, if showWalletDialog is set, opens the
 * wallet item dialog. Close and failure events do nothing.
 */
package com.b.w.mobile.ui.core.wallet

import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError

class ShowAdCallback(
    private val fragment: NewWalletFragment,
    private val showWalletDialog: Boolean
) : AdShowCallback {
    override fun onAdShown() {
        fragment.loadingDialog.dismissAllowingStateLoss()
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
        // Only the report's uuid, adId and requestId go to the validator, ahead of any UI work.
        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
        //ui交互处理
        if (showWalletDialog) {
            fragment.showWalletItemDialogOf()
        }
    }

    override fun onAdClosed() {
        //广告关闭回调
    }

    override fun onAdShowFailed(adError: ApiError) {
        //广告获取失败回调
    }
}
