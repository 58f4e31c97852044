package com.b.w.mobile.ui.core.wallet

import app.ads.AdAdapter
import analytics.AnalyticsTracker
import strings.StringTable
import events.AnalyticsEvents
import logging.AnalyticsLogger
import FenmeRa.AdLoadCallback

class WalletAdLoadCallback(
    private val activity: CWalletActivity
) : AdLoadCallback {

    override fun onAdLoaded(ad: AdAdapter) {
        AnalyticsTracker.Default.trackAdRequest(StringTable.get("", ""))
        ad.show2(activity, activity.viewBinding.adContainer, WalletAdShowCallback(activity))
    }

    override fun onAdFailed() {
        AnalyticsTracker.Default.trackAdRequest(StringTable.get("", ""))
        activity.closeAdOverlay()
        AnalyticsLogger.info("", "", AnalyticsEvents.Default)
    }
}
