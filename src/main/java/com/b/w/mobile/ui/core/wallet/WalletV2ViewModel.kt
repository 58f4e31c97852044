/*
 * Holds a fixed list of 16 strings, decoded from StringTable on first use, and publishes it as the
 * starting value of itemsFlow, which callers may later replace.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Application
import strings.StringTable
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class WalletV2ViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Must stay declared before itemsFlow, whose initializer reads it during construction; in the
     * reverse order this property would still be null there.
     */
    val defaultItems: Lazy<List<String>> =
        lazy {
            listOf(
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", ""),
                StringTable.decode("", "")
            )
        }

    val itemsFlow: MutableStateFlow<List<String>> = MutableStateFlow(createDefaultItems())

    /**
     * Returns the same cached list instance on every call, not a fresh copy.
     */
    fun createDefaultItems(): List<String> = defaultItems.value
}
