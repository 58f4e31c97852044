/*
 * Supplies CreationExtras for ViewModel creation. An explicit producer wins; otherwise the owner's
 * default extras are used if it implements HasDefaultViewModelProviderFactory, with
 * CreationExtras.Empty as the last fallback.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    constructor(extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity) : this(extrasProducer, lazyOf(activity))

    override fun invoke(): CreationExtras {
        // The producer returns a non-null value, so ownerDelegate is only read when no producer
        // was given.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
