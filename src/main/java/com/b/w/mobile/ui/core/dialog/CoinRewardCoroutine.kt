/*
 * Replaces the host progress dialog with a coin reward dialog built for coinNum. It passes on the
 * host's reward listener and ad manager, then closes the host unless it still has a pending
 * action.
 */
package com.b.w.mobile.ui.core.dialog

import ad.banner.RpDialogShower

import com.b.w.mobile.ui.core.RpDialogFactory

class CoinRewardCoroutine(
    private val coinNum: Int,
    private val dialog: CommonProgressRPDialog,
) {
    operator fun invoke() {
        val rewardDialog = RpDialogFactory.create(coinNum)
        rewardDialog.setOnRewardListener(dialog.rewardListener)
        rewardDialog.setAdShowCallback(dialog.adManager)
        // Cleared before the host may be dismissed at the end of this method.
        dialog.dismissListener = null
        // If the host has no activity, no reward dialog is shown, but the callbacks and the
        // dismissal below still run.
        dialog.activity?.supportFragmentManager?.let { manager ->
            RpDialogShower.show("", "", manager, "", "", rewardDialog, manager)
        }
        dialog.onRewardDialogShown()
        dialog.onRewardFlowFinished()
        if (!dialog.hasPendingAction()) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
