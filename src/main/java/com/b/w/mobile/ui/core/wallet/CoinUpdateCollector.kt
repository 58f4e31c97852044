/*
 * Collects flags and asks WalletUpdater to update the activity's coins with -1 for each true
 * value; false is ignored.
 */
package com.b.w.mobile.ui.core.wallet

import coins.WalletUpdater
import kotlinx.coroutines.flow.FlowCollector

class CoinUpdateCollector(
    private val activity: CWalletActivity,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            WalletUpdater.updateCoins(activity, -1)
        }
    }
}
