/*
 * Yields CreationExtras for ViewModel creation: the producer's result when a producer is given,
 * otherwise the activity's defaultViewModelCreationExtras; the producer runs again on every call.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 返回 ViewModel 创建时使用的 CreationExtras；若未提供 extrasProducer 或其返回 null，
 * 则回退为默认的 CreationExtras。
 */
internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
