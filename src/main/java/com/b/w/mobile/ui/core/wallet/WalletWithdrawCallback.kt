/*
 * Handles a withdrawal result for CWalletActivity. Every result records one analytics event and
 * refreshes the wallet. On SUCCESS it shows a withdraw dialog with the amount converted by the
 * local task rate, and, when the adapter's selected item has autoPay set, decrements the
 * WalletManager ad count and posts a RewardEvent and a FlowEvent on the application-scope
 * FlowBusCore. Any other code records a second event and dispatches a toast message.
 */
package com.b.w.mobile.ui.core.wallet

import analytics.AnalyticsTracker
import task.TaskManager
import strings.StringTable
import app.task.reward.RewardTask as RewardEvent
import app.util.roundFloat
import util.ToastUtil
import app.util.text.MessageDispatcher
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawItemData
import app.wallet.withdraw.WithdrawResultCallback
import ad.banner.RpDialogShower as BannerAdShower
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent

/**
 * 提现结果回调：先上报事件；提现成功时刷新钱包并弹出金额弹窗，
 * 若当前选中项的标记为 true，则调用 WalletManager 并通过总线发出 RewardEvent 与 FlowEvent；
 * 提现失败时再次上报、刷新钱包并发出提示。
 */
internal class WalletWithdrawCallback(
    private val activity: CWalletActivity
) : WithdrawResultCallback {
    override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
        AnalyticsTracker.trackResult(StringTable.lookup("", ""))
        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
            activity.refreshWallet()
            activity?.let {
                // Divides the withdrawn amount by the local task manager's rate and passes it
                // through roundFloat(1); the result's string form becomes the dialog text.
                val coinAmount = (withdrawItemData.amount / TaskManager.localTaskManager.getRate()).roundFloat(1)
                val dialog = DialogFactory.createWithdrawDialog(coinAmount.toString())
                val manager = it.supportFragmentManager
                BannerAdShower.show(
                    "", "", manager, "", "", dialog, manager
                )
            }
            // The selected row, not withdrawItemData, decides the autoPay branch, so a selection
            // change before this callback would use a different row's flag.
            val itemPosition = activity.listAdapter.selectedPosition
            val selectedItem = activity.listAdapter.items[itemPosition]
            if (selectedItem.autoPay) {
                WalletManager.decrementAdCount()
                val rewardEvent = RewardEvent("", 0)
                // Both events go to the same FlowBusCore, keyed by their class names: RewardEvent
                // first, then FlowEvent through publishEvent.
                ApplicationScopeViewModelProvider
                    .get(FlowBusCore::class.java)
                    .postEvent(RewardEvent::class.java.name, rewardEvent, 0L)
                val withdrawEvent = FlowEvent()
                publishEvent("", "",
                    FlowEvent::class.java.name,
                    ApplicationScopeViewModelProvider.get(FlowBusCore::class.java),
                    FlowEvent::class.java.name,
                    withdrawEvent,
                    0L
                )
            }
        } else {
            // Failure therefore records two analytics events in total: the one at the top plus
            // this one.
            AnalyticsTracker.trackResult(StringTable.lookup("", ""))
            activity.refreshWallet()
            MessageDispatcher.send("", "", ToastUtil)
        }
    }
}
