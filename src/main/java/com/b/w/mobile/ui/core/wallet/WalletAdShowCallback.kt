/*
 * Ad show callbacks for the wallet screen. WalletAdShowCallback handles a reported ad: it checks
 * the report, closes the dialog, shows a toast, starts a task with an AdRecord and publishes a
 * FlowEvent on the application-scoped bus. WithdrawWaitAdShowCallback moves through the activity's
 * withdraw list, withdrawing the selected item after each report and closing the dialog at the
 * end.
 */
package com.b.w.mobile.ui.core.wallet

import app.error.ApiError
import model.AdRecord
import app.ads.ArgValidator as AdChecker
import app.ads.AdShowCallback
import analytics.AnalyticsEvents
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import app.util.text.MessageDispatcher
import strings.StringResolver
import task.TaskManager as TaskHelper
import app.wallet.withdraw.FlowEvent
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import strings.StringTable
import logging.AnalyticsLogger
import app.wallet.withdraw.WalletManager

class WalletAdShowCallback(
    private val activity: CWalletActivity,
) : AdShowCallback {
    /**
     * A show failure only sends a message; unlike WithdrawWaitAdShowCallback, this leaves the ad
     * dialog open.
     */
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
        // Only uuid, adId and requestId reach the check; slotId, platformId, price and activity
        // time go into the AdRecord instead.
        AdChecker.check(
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
        activity.showToast(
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
        // The bus core comes from the application-scoped provider, and the FlowEvent class name is
        // passed twice as name arguments.
        val event = FlowEvent()
        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
        val name = FlowEvent::class.java.name
        publishEvent("", "", name, core, name, event, 0L)
    }
}

/**
 * 广告回调：广告上报时调用 ArgValidator，
 * dismissGuide 为 true 时再通知 Activity。
 */
internal class CWalletActivityWalletAdShowListener(
    private val dismissGuide: Boolean,
    private val activity: CWalletActivity
) : AdShowCallback {
    override fun onAdShown() {}

    override fun onAdShowFailed(adError: ApiError) {}

    override fun onAdClosed() {}

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        ArgValidator.validate(
            "", "", uuid, "", "",
            adId, "", "", requestId
        )
        if (dismissGuide) {
            activity.onGuideDismissed()
        }
    }
}

class WithdrawWaitAdShowCallback(
    private val activity: CWalletActivity
) : AdShowCallback {

    /**
     * A show failure ends the sequence: the dialog closes and no further withdrawal starts.
     */
    override fun onAdShowFailed(adError: ApiError) {
        activity.dismissAdDialog()
        AnalyticsLogger.info("", "", AnalyticsEvents.DEFAULT)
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
        if (activity.listAdapter.selectedPosition < activity.listAdapter.items.size) {
            // The bounds check above keeps this index below the item count; the result goes to a
            // WalletWithdrawCallback for this activity.
            val next = activity.listAdapter.items[activity.listAdapter.selectedPosition]
            WalletManager.withdraw(next, WalletWithdrawCallback(activity))
        } else {
            // Once selectedPosition reaches the item count, for example 3 with 3 items, the end is
            // tracked and the dialog closes.
            AnalyticsTracker.Default.trackAdEnd(StringTable.get("", ""))
            activity.dismissAdDialog()
            AnalyticsLogger.info("", "", AnalyticsEvents.DEFAULT)
        }
    }
}
