/*
 * Makes a ViewModelStoreOwner-producing function by delegating to the wrapped lambda.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner by ownerProducer
