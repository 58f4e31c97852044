/*
 * Holds two observable states for a screen: a list of audio tracks parsed from data read through
 * the application's getRainbowData, and a flag telling whether the battery is charging or full.
 * The two methods are independent, and each overwrites only its own flow.
 */
package com.b.w.mob.ui.chargebeep

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import D9308fffDff.AudioTrack
import D9308fffDff.parseTrackList
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import rawdata.getRainbowData
import strings.StringTable

class ChargeBeepViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Stays null until loadEntries runs, and becomes null again if parsing yields no result.
     */
    val entries = MutableStateFlow<List<AudioTrack?>?>(null) //充电提示音
    val beepEnabled = MutableStateFlow(false)

    fun loadEntries() {
        entries.value =
            parseTrackList(
                String(
                    getApplication<Application>().getRainbowData(
                        StringTable.lookup("", "")
                    )
                )
            )?.tracks
    }

    fun updateBeepFromIntent(intent: Intent) {
        // A missing extra gives -1, which matches neither status, so the flag becomes false.
        val batteryStatus = intent.getIntExtra(StringTable.lookup("", ""), -1)
        beepEnabled.value = run {
            (batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING
                    || batteryStatus == BatteryManager.BATTERY_STATUS_FULL)
        }

    }
}
