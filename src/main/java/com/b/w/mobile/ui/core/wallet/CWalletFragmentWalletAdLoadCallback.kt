/*
 * Handles an ad load for CWalletFragment: on load it hides the loading indicator and shows the ad
 * in adContainer; when the ad reports, it starts a reward task and posts a FlowEvent; load or show
 * failures only log and hide loading.
 */
package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsEvents
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import app.error.ApiError
import model.AdRecord as AdActivityRecord
import reward.RewardTaskManager
import strings.StringTable
import support.AnalyticsLogger
import app.wallet.withdraw.FlowEvent

class CWalletFragmentWalletAdLoadCallback(
    private val fragment: CWalletFragment
) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        fragment.hideLoading()
        adFlyweight.show(
            fragment.requireActivity(),
            fragment.binding.adContainer,
            object : AdShowCallback {
                // Shown and closed need no action here; all follow-up happens in onAdReported.
                override fun onAdShown() {}
                override fun onAdClosed() {}
                override fun onAdShowFailed(adError: ApiError) {
                    AnalyticsLogger.logEvent("", "", AnalyticsEvents.Toaster)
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
                    // The report's uuid, adId and requestId go to ArgValidator before anything
                    // else runs.
                    ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
                    fragment.hideLoading()
                    fragment.showTip(StringTable.decode("", ""))
                    // The AdRecord carries every reported field except requestId.
                    RewardTaskManager.startTask(
                        StringTable.decode("", ""),
                        AdActivityRecord(uuid, slotId, platformId, adId, price, adActivityTime)
                    )
                    // Post a FlowEvent on the application-wide flow bus.
                    val event = FlowEvent()
                    val core = ApplicationScopeViewModelProvider.get<FlowBusCore>(
                        FlowBusCore::class.java
                    )
                    // FlowEvent's class name is passed to publishEvent twice, alongside the bus
                    // core and the event.
                    val name = FlowEvent::class.java.name
                    publishEvent("", "", name, core, name, event, 0L)
                }
            })
    }
    /**
     * A load failure logs the same Toaster event as a show failure, then hides loading so the
     * screen is not left waiting.
     */
    override fun onAdFailed() {
        AnalyticsLogger.logEvent("", "", AnalyticsEvents.Toaster)
        fragment.hideLoading()
    }
}
