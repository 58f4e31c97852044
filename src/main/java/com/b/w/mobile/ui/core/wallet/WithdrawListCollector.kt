/*
 * Sorts each received withdraw list by ascending amount, hands it to the list adapter and passes
 * the smallest item to the activity.
 */
package com.b.w.mobile.ui.core.wallet

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItem

class WithdrawListCollector(
    private val activity: CWalletActivity,
) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val o = value.sortedBy { it.amount }
        activity.listAdapter.updateItems(o, true)
        if (o.isNotEmpty()) {
            activity.onWithdrawItem(o.first())
        }
        // Exactly six items with auto-pay on refresh the wallet after 200 ms; an empty list skips
        // both steps.
        if (o.size == 6 && WalletManager.isAutoPayOn()) {
            delay(200)
            activity.refreshWallet()
        }
    }
}
