package com.b.w.mob.ui.home.battery

import android.content.Intent
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class BatteryInfoActivityTest {

    @Test
    fun theBatteryBroadcastIsShownOnTheScreen() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(BatteryInfoActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.first() as BatteryInfoFragment

        // The broadcast's action and extra keys are hidden (all ""): one extra answers them all,
        // so the level is 3 of scale 3 (100%) and the voltage 3 mV.
        application.sendBroadcast(Intent("").putExtra("", 3))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("100%", fragment.binding.StringHelper.text.toString())
        // each value shows beside its (hidden-name) label; the rounding pattern is hidden, so 0.3 degrees, 3 mV and the current read 0.0
        assertEquals("A8Add156ddd 0.0", fragment.binding.temperatureText.text.toString())
        assertEquals("A856qqqAq8q 0.0", fragment.binding.voltageText.text.toString())
        assertEquals("A8eeeAee634 0.0", fragment.binding.currentText.text.toString())
    }
}
