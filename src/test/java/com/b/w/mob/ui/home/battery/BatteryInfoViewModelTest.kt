package com.b.w.mob.ui.home.battery

import android.content.Intent
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class BatteryInfoViewModelTest {

    @Test
    fun theBatteryBroadcastSetsTheChargingStateAndPercent() {
        val application = RuntimeEnvironment.getApplication()
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val viewModel = BatteryInfoViewModel(application)
        // The extras' key names are hidden (all ""), so one extra answers status, level and scale alike:
        // status 2 is charging, level 2 of scale 2 is 100%.
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", 2)

        viewModel.updateFromIntent(intent)

        assertTrue(viewModel.isCharging.value)
        assertEquals(100, viewModel.batteryPercent.value)
        assertEquals(0f, viewModel.current.value)
    }
}
