/*
 * Two ad load callbacks for the wallet screen. WalletAdLoadCallback closes the ad dialog and shows
 * the loaded ad in the activity's ad container with a WalletAdShowCallback. On failure it sends a
 * message and closes the dialog. WithdrawWaitAdCallback tracks each load outcome and shows the ad
 * with a WithdrawWaitAdShowCallback. On failure it closes the dialog and logs.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import analytics.AnalyticsEvents
import app.util.text.MessageDispatcher
import analytics.AnalyticsTracker
import strings.StringTable
import logging.AnalyticsLogger

class WalletAdLoadCallback(
    private val activity: CWalletActivity,
) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        activity.dismissAdDialog()
        adFlyweight.show2(
            activity,
            activity.viewBinding.adContainer,
            WalletAdShowCallback(
                activity,
            )
        )
    }

    override fun onAdFailed() {
        MessageDispatcher.send(
            "",
            "",
            AnalyticsEvents.DEFAULT
        )
        activity.dismissAdDialog()
    }
}

class WithdrawWaitAdCallback(
    private val activity: CWalletActivity
) : AdLoadCallback {

    override fun onAdLoaded(ad: AdAdapter) {
        AnalyticsTracker.Default.trackAdRequest(StringTable.get("", ""))
        // The dialog stays open here; WithdrawWaitAdShowCallback closes it when the withdrawal
        // sequence ends or the show fails.
        ad.show2(activity, activity.viewBinding.adContainer, WithdrawWaitAdShowCallback(activity))
    }

    override fun onAdFailed() {
        AnalyticsTracker.Default.trackAdRequest(StringTable.get("", ""))
        activity.dismissAdDialog()
        AnalyticsLogger.info("", "", AnalyticsEvents.DEFAULT)
    }
}
