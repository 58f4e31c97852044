/*
 * Receives the result of WalletManager.withdraw. On success it calls the fragment's
 * callActivityAction2 and shows an alert with the withdrawn amount divided by the local task rate.
 * Only when the selected item needed an ad does it also lower the ad count and post a TaskReward
 * and a FlowEvent on the application-scoped flow bus. Any other error code tracks an event, calls
 * callActivityAction2 and logs.
 */
package com.b.w.mobile.ui.core.wallet

import ad.banner.RpDialogShower as DialogShower
import app.analytics.AnalyticsTracker
import app.reward.task.LocalTaskManager as RewardTask
import app.strings.StringLookup
import app.task.reward.TaskReward
import app.util.AnalyticsEvents
import app.util.formatDecimal
import app.util.text.AnalyticsLogger
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawResultCallback

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import com.b.w.mobile.ui.core.whiteAlertDialog

class WithdrawResultHandler(private val fragment: CWalletFragment) : WithdrawResultCallback {

    /**
     * 提现回调
     */
    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
        AnalyticsTracker.trackEvent(StringLookup.decode("", ""))

        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            fragment.callActivityAction2()

            fragment.requireActivity()?.let {
                val cashWith = withdrawItemData.cash
                val localRate = RewardTask.getLocalTaskManager().rate()
                // The item's cash is divided by the rate and the quotient goes to formatDecimal
                // with 1; e.g. cash 30 at rate 10 gives 3 before formatting.
                val wcStr = formatDecimal(cashWith / localRate, 1).toString()
                val dialog: BaseDialog<*> = whiteAlertDialog(wcStr)
                val manager = it.supportFragmentManager
                DialogShower.show("", "", manager, "", "", dialog, manager)
            }


            // The item is read again from the adapter's current selection, not taken from
            // withdrawItemData, so the ad check uses whatever is selected when the result arrives.
            val withdrawRequestData = fragment.getWalletAdapter()
                .items.get(fragment.getWalletAdapter().selectedIndex)
            if (!withdrawRequestData.needsAd) {
                return
            }
            WalletManager.decrementAdCount()

            // Notify subscribers through the application-scoped flow bus
            val taskReward = TaskReward("", 0)
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(TaskReward::class.java.name, taskReward, 0L)
            val flowEvent = FlowEvent()
            val flowBus = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            val flowEventName = FlowEvent::class.java.name
            publishEvent("", "", flowEventName, flowBus, flowEventName, flowEvent, 0L)
        } else {
            AnalyticsTracker.trackEvent(StringLookup.decode("", ""))
            fragment.callActivityAction2()
            AnalyticsLogger.log("", "", AnalyticsEvents)
        }
    }
}
