package com.b.w.mob.ui.home.normal

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChargeHomeFragmentViewModelTest {

    @Test
    fun theBatteryBroadcastGivesTheChargeHomeItsStateAndPercent() {
        val viewModel = ChargeHomeFragmentViewModel(RuntimeEnvironment.getApplication())

        // The broadcast's extra keys are hidden (all ""): one extra answers them all,
        // so the status is 2 (charging) and the level 2 of scale 2 (100%).
        viewModel.handleBatteryIntent(Intent().putExtra("", 2))

        assertEquals(true, viewModel.isCharging.value)
        assertEquals(100, viewModel.batteryPercent.value)
    }
}
