/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument function; each call
 * reads the property afresh, so nothing is cached here.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 返回默认的 ViewModelProvider.Factory，供委托型 ViewModel 属性使用。
 */
internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
