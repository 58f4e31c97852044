package com.b.w.mob.ui.home.normal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 获取 ownerDelegate 并获取 ViewModelStore 的 Lambda 类
 * 用于为指定 ViewModelStoreOwner 提供 ViewModelStore 实例
 */
class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
