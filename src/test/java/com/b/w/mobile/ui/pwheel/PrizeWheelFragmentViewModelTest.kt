/*
 * Tests of PrizeWheelFragmentViewModel's counters. One consumeTurn lowers spinsLeft by one and
 * remainingCoins by 5. After a completed spin, unlockItem(1) sets the first wheel item's status to
 * 2.
 */
package com.b.w.mobile.ui.pwheel

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class PrizeWheelFragmentViewModelTest {

    @Test
    fun aSpinTakesOneFromTheSpinsLeftAndTheFirstBoxOpensAtItsThreshold() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("wheel", MMKV.MULTI_PROCESS_MODE)))
        val viewModel = PrizeWheelFragmentViewModel(RuntimeEnvironment.getApplication())
        val spinsLeft = viewModel.spinsLeft.value

        // The calls run in this order: take the turn, finish the spin, then unlock item 1.
        viewModel.consumeTurn()
        viewModel.completeSpin()
        viewModel.unlockItem(1)

        assertEquals(spinsLeft - 1, viewModel.spinsLeft.value)
        // Item 1 is read back at list index 0 of wheelItems.
        assertEquals(2, viewModel.wheelItems.value[0].status)
    }

    @Test
    fun aTurnTakesItsCostFromTheRemainingCoins() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("wheel", MMKV.MULTI_PROCESS_MODE)))
        val viewModel = PrizeWheelFragmentViewModel(RuntimeEnvironment.getApplication())
        val coins = viewModel.remainingCoins.value

        viewModel.consumeTurn()

        // One turn costs 5 coins.
        assertEquals(coins - 5, viewModel.remainingCoins.value)
    }
}
