/*
 * Sorts each emitted withdraw list by ascending amount, gives it to the fragment's adapter with
 * true, and reports the smallest-amount item to the fragment; an empty list reports none.
 */
package com.b.w.mobile.ui.core.wallet

import kotlinx.coroutines.flow.FlowCollector
import withdraw.WithdrawItem

class WalletFragmentWithdrawListCollector(
     private val fragment: WalletFragment
) : FlowCollector<List<WithdrawItem>> {

    override suspend fun emit(value: List<WithdrawItem>) {
         val sorted = value.sortedWith(Comparator { item1, item2 ->
            compareValues(item1.amount, item2.amount)
        })
         fragment.adapter.submitItems(sorted, true)
        if (sorted.isNotEmpty()) {
             fragment.onWithdrawItem(sorted.first())
        }
    }
}
