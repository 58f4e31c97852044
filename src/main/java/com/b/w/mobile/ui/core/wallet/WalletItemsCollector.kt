/*
 * Sorts each emitted withdraw list by amount, pushes it to the wallet adapter, and selects the
 * cheapest item.
 */
package com.b.w.mobile.ui.core.wallet

import withdraw.WithdrawItem
import kotlinx.coroutines.flow.FlowCollector

class WalletItemsCollector(private val activity: NewWalletActivity) :
    FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val sortedItems = value.sortedWith(ItemAmountComparator())
        activity.walletListAdapter.setItems(sortedItems, true)
        // An empty list still clears the adapter but selects nothing, since first() would throw.
        if (sortedItems.isNotEmpty()) {
            activity.onWithdrawItem(sortedItems.first())
        }
    }
}
