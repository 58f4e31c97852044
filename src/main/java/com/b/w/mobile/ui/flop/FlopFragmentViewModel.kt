package com.b.w.mobile.ui.flop

import PrefsHolder.PrefsAccess
import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import util.startOfHour

// Flips left this hour and the auto-flop switch, kept in the preferences like the prize wheel's spins.
class FlopFragmentViewModel(application: Application) : BaseViewModel(application) {
    private val countKeyPrefix = "flop_count_"
    private val checkedKey = "flop_auto"

    val count = MutableStateFlow(PrefsAccess.get().getInt(countKey(), 5))
    val checked = MutableStateFlow(PrefsAccess.get().getBoolean(checkedKey, true))

    private fun countKey() = "$countKeyPrefix${System.currentTimeMillis().startOfHour()}"

    fun setChecked(checked: Boolean) {
        this.checked.value = checked
        PrefsAccess.get().putBoolean(checkedKey, checked)
    }

    // A card was revealed: one flip fewer this hour
    fun reset() {
        val key = countKey()
        count.value = PrefsAccess.get().getInt(key, 5) - 1
        PrefsAccess.get().putInt(key, count.value)
    }
}
