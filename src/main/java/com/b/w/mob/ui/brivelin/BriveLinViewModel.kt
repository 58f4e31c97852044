/*
 * Holds a list of display strings looked up from StringTable and exposes it as a state flow. The
 * lookup runs once through a lazy property. Because the flow's initializer calls getItems while
 * the view model is constructed, the lookups actually happen at creation, not on first use by a
 * caller.
 */
package com.b.w.mob.ui.brivelin

import android.app.Application
import strings.StringTable
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class BriveLinViewModel(application: Application):BaseViewModel(application) {
    /**
     * Cached after its first evaluation, so later reads skip StringTable. List position is the
     * only thing that distinguishes entries here.
     */
    private val defaultItems: List<String> by lazy { listOf(StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""), StringTable.text("",""), StringTable.text("",""),
        StringTable.text("",""),StringTable.text("",""),StringTable.text("",""),StringTable.text("",""),
        StringTable.text("",""),StringTable.text("",""),StringTable.text("","")
    ) }

    /**
     * Seeded with the same list instance that getItems returns. The value changes only when a
     * caller assigns to it.
     */
    val itemsState = MutableStateFlow<List<String>>(getItems())

    /**
     * Each call returns the one cached list rather than doing new lookups.
     */
    fun getItems() : List<String> {
        return defaultItems
    }
}
