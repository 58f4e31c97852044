/*
 * Inflates the wallet dialog layout with the activity's layout inflater and returns it as a
 * ViewBinding whenever it is invoked.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.databinding.DialogWalletV2Binding

internal class DialogBindingFactory(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {
    /**
     * Each call inflates a fresh binding, so the same instance is never handed out twice.
     */
    override fun invoke(): ViewBinding {
        return DialogWalletV2Binding.inflate(activity.layoutInflater)
    }
}
