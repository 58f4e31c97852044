/*
 * Tracks whether the device is charging and its battery percentage as state flows, both filled by
 * updateFromIntent from a battery-status intent, while statusText starts with the day's tip.
 */
package com.b.w.mob.ui.home.pure

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import app.calendar.DayTip
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import strings.StringTable

class PureChargeHomeFragmentViewModel(application: Application) : BaseViewModel(application) {

    val charging = MutableStateFlow(false)
    val batteryLevel = MutableStateFlow(0)
    val statusText = MutableStateFlow<String>(DayTip.getTodayTip())

    fun updateFromIntent(intent: Intent) {
        val status = intent.getIntExtra(
            StringTable.decode("", ""),
            -1
        )
        // Both charging and full count as charging, so a missing status extra (-1) gives false.
        charging.value = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                         status == BatteryManager.BATTERY_STATUS_FULL

        // Battery percentage from the reported level and scale
        val level = intent.getIntExtra(StringTable.decode("", ""), -1)
        val scale = intent.getIntExtra(StringTable.decode("", ""), -1)
        // Multiplying before dividing keeps precision, for example level 45 and scale 50 give 4500
        // / 50 = 90.
        batteryLevel.value = ((level * 100).toFloat() / scale).toInt()
    }
}
