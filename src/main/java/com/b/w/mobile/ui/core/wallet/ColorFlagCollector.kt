/*
 * Shows a colored toast over the wallet fragment's activity whenever true is emitted.
 */
package com.b.w.mobile.ui.core.wallet

import toast.ColorToast
import android.graphics.Color
import strings.StringTable
import kotlinx.coroutines.flow.FlowCollector

class ColorFlagCollector(private val fragment: DWalletFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions are ignored.
        if (value) {
            ColorToast.show(
                fragment.requireActivity(),
                Color.parseColor(StringTable.lookup("", ""))
            )
        }
    }
}
