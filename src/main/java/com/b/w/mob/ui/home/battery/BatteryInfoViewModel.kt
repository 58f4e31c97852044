/*
 * Holds battery readings as state flows for the UI to observe. updateFromIntent reads the intent's
 * extras into those flows, then passes the same intent to a BatteryReceiver. The receiver's
 * listener fills in current, so current is updated on that later step.
 */
package com.b.w.mob.ui.home.battery

import android.app.Application
import android.content.Intent
import strings.StringTable
import app.util.roundFloat as formatFloat
import com.b.w.mobile.ui.core.BaseViewModel
import settings.Settings
import DorlaFen.BatteryInfo
import DorlaFen.BatteryReceiver
import kotlinx.coroutines.flow.MutableStateFlow

class BatteryInfoViewModel(application: Application): BaseViewModel(application) {
    val isCharging = MutableStateFlow(false)
    val batteryPercent = MutableStateFlow(0)
    /**
     * The temperature unit is read from Settings once, when the view model is created.
     */
    val tempUnit = MutableStateFlow(Settings.tempUnit(application))
    val voltage = MutableStateFlow(0f)
    val temperature = MutableStateFlow(0f)
    val current = MutableStateFlow(0f)
    private val batteryReceiver = BatteryReceiver().apply {
        batteryInfo = object : BatteryReceiver.OnBatteryInfoListener {
            override fun onBatteryInfo(batteryInfo: BatteryInfo) {
                current.value = batteryInfo.currentFlow.formatFloat(1)
            }
        }
    }

    fun updateFromIntent(intent: Intent){
        val status: Int = intent.getIntExtra(StringTable.decode("", ""), -1)
        // Only the status values 2 and 5 count as charging. A missing extra gives -1, which counts
        // as not charging.
        isCharging.value = status == 2 || status == 5
        val rawLevel = intent.getIntExtra(StringTable.decode("", ""), -1)
        val scale = intent.getIntExtra(StringTable.decode("", ""), -1)
        val intVoltage = intent.getIntExtra(StringTable.decode("", ""), -1)
        val intTemperature = intent.getIntExtra(StringTable.decode("", ""), 0)
        // Worked example: a level of 45 and a scale of 50 give 4500 / 50 = 90 percent.
        batteryPercent.value = ((rawLevel * 100).toFloat() / scale).toInt()
        // Worked example: a raw value of 4123 becomes 4.123 and is then passed through
        // formatFloat(1). The temperature below works the same way, with 315 becoming 31.5.
        voltage.value = (intVoltage / 1000f).formatFloat(1)
        temperature.value = (intTemperature / 10f).formatFloat(1)
        // The same intent is passed to the receiver by a direct call, so current is derived from
        // the same reading as the fields above.
        batteryReceiver.onReceive(getApplication(), intent)
    }
}
