/*
 * Reads an asset through AssetCipher, decodes its bytes as UTF-8, parses them as an item list and
 * publishes the items in a state flow.
 */
package com.b.w.mob.ui.musictimer

import android.app.Application
import assets.AssetCipher
import com.b.w.mobile.ui.core.BaseViewModel
import json.Item
import json.parseItemList
import kotlinx.coroutines.flow.MutableStateFlow
import strings.StringTable

class MusicTimerViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Null until load runs, and still null if parsing gives no list.
     */
    val items = MutableStateFlow<List<Item>?>(null)
    fun load() {
        // Runs on the caller's thread.
        items.value = AssetCipher.read(getApplication(), StringTable.decode("", ""))
            .toString(Charsets.UTF_8)
            .parseItemList()?.items
    }
}
