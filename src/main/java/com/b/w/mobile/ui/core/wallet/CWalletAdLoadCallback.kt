package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import analytics.AnalyticsTracker
import events.AnalyticsEvents
import logging.AnalyticsLogger
import strings.StringTable

/**
 * Shows the loaded ad in the wallet screen's container, or hands over to the fragment when loading fails.
 */
class CWalletAdLoadCallback(private val fragment: CWalletFragment) : AdLoadCallback {

    override fun onAdLoaded(ad: AdAdapter) {
        AnalyticsTracker.trackEvent(StringTable.get("", ""))
        ad.show(
            fragment.requireActivity(),
            fragment.bindingOf().adContainer,
            WalletAdShowCallback(fragment)
        )
    }

    override fun onAdFailed() {
        AnalyticsTracker.trackEvent(StringTable.get("", ""))
        fragment.callActivityAction()
        AnalyticsLogger.notifyError(
            "",
            "",
            AnalyticsEvents.ERROR
        )
    }
}
