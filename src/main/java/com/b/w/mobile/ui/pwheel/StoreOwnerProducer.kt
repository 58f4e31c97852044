/*
 * Wraps an owner-producing function, and each call runs that function again with no caching.
 */
package com.b.w.mobile.ui.pwheel

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
