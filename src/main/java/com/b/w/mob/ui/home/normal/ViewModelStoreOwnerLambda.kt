package com.b.w.mob.ui.home.normal

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 调用 ownerProducer 获取 ViewModelStoreOwner 的 Lambda 类
 * 用于为 ViewModel 提供 ViewModelStoreOwner 实例
 */
class ViewModelStoreOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
