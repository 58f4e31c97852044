/*
 * Closes the activity's ad dialog once a load ends either way; a loaded ad is shown in adContainer
 * with AdShowListener, and a failure logs AD_FAIL.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import analytics.AnalyticsEvents
import logger.AnalyticsLogger

class NewWalletActivityAdLoadListener(
    private val activity: NewWalletActivity
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        activity.dismissAdDialog()
        adFlyweight.show(activity, activity.viewBinding.adContainer, AdShowListener(activity))
    }

    override fun onAdFailed() {
        AnalyticsLogger.send("", "", AnalyticsEvents.AD_FAIL)
        activity.dismissAdDialog()
    }
}
