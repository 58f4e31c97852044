package com.b.w.mob.ui.home.normal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 获取 extrasProducer 或 ownerDelegate 并生成 CreationExtras 的 Lambda 类
 * 用于为 ViewModel 创建提供额外的上下文和配置信息
 */
class CreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // 优先使用 extrasProducer 生成的 CreationExtras
        extrasProducer?.invoke()?.let { return it }

        // 获取所有者并尝试使用其默认的 CreationExtras
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
