/*
 * Yields the ViewModelStore of an owner held in a Lazy; the store is looked up on every call
 * rather than kept.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 返回 Activity 关联的 ViewModelStore，供委托型 ViewModel 属性使用。
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /**
     * Wraps the activity in an already-initialised Lazy.
     */
    constructor(activity: ComponentActivity) : this(lazyOf(activity))

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
