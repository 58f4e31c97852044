package com.b.w.mobile.ui.core.wallet

import app.error.ApiError
import adrecord.AdRecord
import ads.AdChecker
import app.ads.AdShowCallback
import analytics.AnalyticsEvents
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import app.util.text.MessageDispatcher
import strings.StringResolver
import task.TaskHelper
import app.wallet.withdraw.FlowEvent

class WalletAdShowCallback(
    private val activity: CWalletActivity,
) : AdShowCallback {
    override fun onAdShowFailed(adError: ApiError) {
        MessageDispatcher.send(
            "",
            "",
            AnalyticsEvents.DEFAULT
        )
    }

    override fun onAdShown() = Unit

    override fun onAdClicked() = Unit

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        AdChecker.checkAd(
            "",
            "",
            uuid,
            "",
            "",
            adId,
            "",
            "",
            requestId,
        )
        activity.dismissAdDialog()
        activity.showTip(
            StringResolver.resolve("", "")
        )
        TaskHelper.startTask(
            StringResolver.resolve("", ""),
            AdRecord(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime,
            )
        )
        val event = FlowEvent()
        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        val name = FlowEvent::class.java.name
        publishEvent("", "", name, core, name, event, 0L)
    }
}
