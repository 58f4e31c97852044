package com.b.w.mobile.ui.core.wallet

import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import app.error.ApiError
import strings.StringTable
import events.AnalyticsEvents
import logging.AnalyticsLogger
import app.wallet.withdraw.WalletManager

class WalletAdShowCallback(
    private val activity: CWalletActivity
) : AdShowCallback {

    override fun onAdShowFailed(adError: ApiError) {
        activity.closeAdOverlay()
        AnalyticsLogger.info("", "", AnalyticsEvents.Default)
    }

    override fun onAdShown() {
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
        ArgValidator.report("", "", uuid, "", "", adId, "", "", requestId)

        AnalyticsTracker.Default.trackAdReport(StringTable.get("", ""))

        // Continue with the next item while any remain; otherwise finish.
        if (CWalletActivity.adapterOf(activity).currentIndex < activity.listAdapter.items.size) {
            val next = activity.listAdapter.items[activity.listAdapter.currentIndex]
            WalletManager.requestWithdraw(next, WalletWithdrawCallback(activity))
        } else {
            AnalyticsTracker.Default.trackAdEnd(StringTable.get("", ""))
            activity.closeAdOverlay()
            AnalyticsLogger.info("", "", AnalyticsEvents.Default)
        }
    }
}
