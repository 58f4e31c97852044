package com.b.w.mob.ui.home.normal

import app.wallet.withdraw.WalletManager
import kotlinx.coroutines.flow.FlowCollector
import task.TaskManager

/** Shows the battery percent on the charge home. */
class ChargeCollector(private val fragment: ChargeHomeFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.progressLabel.text = "$value%"
    }
}

/** Keeps the home's coin text on the wallet's coins. */
suspend fun ChargeHomeFragmentViewModel.collectCoins(fragment: ChargeHomeFragment) {
    WalletManager.coinFlow.collect {
        fragment.binding.coinText.text = (it.toFloat() / TaskManager.getLocalTaskManager().getRate()).toString()
    }
}
