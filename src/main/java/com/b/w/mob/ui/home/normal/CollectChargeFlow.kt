/*
 * Coroutine body that collects WalletManager.amountFlow and hands each emitted value to
 * ChargeAmountCollector, suspending while collection runs.
 */
package com.b.w.mob.ui.home.normal

import kotlinx.coroutines.CoroutineScope
import app.wallet.withdraw.WalletManager

/**
 * 在协程中收集共享流
 */
class CollectChargeFlow : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WalletManager.amountFlow.collect(ChargeAmountCollector) // 核心收集逻辑
    }
}
