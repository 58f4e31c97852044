/*
 * Puts each emitted withdraw list into the fragment's adapter sorted by amount, preselects the
 * smallest, and shows a guide for a six-item list when auto-pay is on.
 */
package com.b.w.mobile.ui.core.wallet

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.wallet.withdraw.WalletManager
import withdraw.WithdrawItem

class CWalletFragmentWithdrawListCollector(
    private val fragment: CWalletFragment
) : FlowCollector<List<WithdrawItem>> {

    override suspend fun emit(value: List<WithdrawItem>) {
        val sorted = value.sortedBy { it.amount }
        (fragment.getListAdapter()).submitItems(
            sorted,
            true
        )
        if (sorted.isNotEmpty()) fragment.onWithdrawItem(sorted.first())
        if (sorted.size == 6 && WalletManager.isAutoPayEnabled()) {
            // delay suspends this emit, so the next list is not handled until the guide has been
            // shown.
            delay(200)
            fragment.showGuide()
        }
    }
}
