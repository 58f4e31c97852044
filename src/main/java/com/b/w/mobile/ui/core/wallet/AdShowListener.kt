/*
 * Handles ad-show callbacks for NewWalletActivity. A failed show only sends an AD_FAIL analytics
 * event, and the shown and closed callbacks do nothing. A reported ad goes through these steps in
 * order: its identifiers are validated, the ad dialog is dismissed, a toast is shown, a RewardTask
 * is started with an AdRecord, and a FlowEvent is published on the application-scoped bus.
 */
package com.b.w.mobile.ui.core.wallet

import app.error.ApiError
import adrecord.AdRecord
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsEvents
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import app.wallet.withdraw.FlowEvent
import logger.AnalyticsLogger
import reward.RewardTask
import strings.StringTable

class AdShowListener(
    private val activity: NewWalletActivity
) : AdShowCallback {

    override fun onAdShown() {
    }

    override fun onAdShowFailed(adError: ApiError) {
        AnalyticsLogger.send("", "", AnalyticsEvents.AD_FAIL)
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
        activity.dismissAdDialog()
        activity.showToast(StringTable.get("", ""))
        // The AdRecord takes the reported values in their callback order; requestId is only
        // validated and is not stored.
        RewardTask.startTask(
            StringTable.get("", ""),
            AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)
        )
        // Post the event through the application-scoped flow bus
        val event = FlowEvent()
        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        val name = FlowEvent::class.java.name
        // The FlowEvent class name fills both name arguments, with 0L passed last.
        publishEvent("", "", name, core, name, event, 0L)
    }
}
