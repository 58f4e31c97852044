/*
 * Shows each emitted withdraw list in sortOrder order and, when auto-pay is on, selects the first
 * item and then resets auto-pay.
 */
package com.b.w.mobile.ui.core.wallet

import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItem
import kotlinx.coroutines.flow.FlowCollector

class DWalletFragmentWithdrawListCollector(private val fragment: DWalletFragment) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val sortedItems = value.sortedBy { it.sortOrder }
        fragment.adapter.update(sortedItems, true)
        if (WalletManager.isAutoPayOn()) {
            if (sortedItems.isNotEmpty()) {
                fragment.onWithdrawItem(sortedItems.first())
            }
            // The reset runs even for an empty list, so auto-selection happens at most once per
            // enable.
            WalletManager.resetAutoPay()
        }
    }
}
