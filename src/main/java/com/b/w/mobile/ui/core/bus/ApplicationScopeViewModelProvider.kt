/*
 * Supplies ViewModels to code outside any Activity or Fragment through a ViewModelProvider that is
 * built lazily on first use. The operator get and the viewModelProvider property both read the
 * same lazy value, and the provider uses this object as its store owner.
 */
package com.b.w.mobile.ui.core.bus

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppContextHolder

/**
 * 应用级别的 ViewModel 提供者，与 Activity/Fragment 无关。
 *
 * - 任何 Application 进程中的组件，都可通过 [get] 获取本类中保存的 VM（单例）。
 * - 通过本类获取的 VM，生命周期与应用进程相同。
 *
 * 获取 VM 时若其尚不存在，由 [ViewModelProvider.AndroidViewModelFactory] 创建一个。
 */
object ApplicationScopeViewModelProvider : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()

    /**
     * Built on first access, so AppContextHolder.context must already hold an Application by then;
     * otherwise the !! or the cast throws.
     */
    private val viewModelProviderLazy: Lazy<ViewModelProvider> = lazy {
        ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(AppContextHolder.context!! as Application)
        )
    }

    /**
     * Enables index syntax such as ApplicationScopeViewModelProvider[SomeViewModel::class.java].
     */
    operator fun <T : ViewModel> get(modelClass: Class<T>): T {
        return viewModelProvider.get(modelClass)
    }

    val viewModelProvider: ViewModelProvider
        get() {
            return viewModelProviderLazy.value
        }
}
