package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import analytics.AnalyticsEvents
import app.util.text.MessageDispatcher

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
