package com.b.w.mob.ui.home.normal

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 获取 ownerDelegate 的默认工厂，否则使用 Fragment 默认工厂的 Lambda 类
 * 用于为特定类型的 ViewModel 创建提供工厂实例
 */
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // 获取所有者并尝试使用其默认的 ViewModel 工厂
        val owner = ownerDelegate.value
        // 优先使用所有者的默认 ViewModel 工厂
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
