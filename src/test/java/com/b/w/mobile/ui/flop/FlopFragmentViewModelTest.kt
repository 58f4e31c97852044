/*
 * Tests of FlopFragmentViewModel's flip count, which is kept in prefs under flop_count_ followed
 * by the start of the current hour. A reset lowers the count by one, and a second view model built
 * afterward reads the same value. The second test clears the store after construction and checks
 * which count reset then works from.
 */
package com.b.w.mobile.ui.flop

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder
import util.startOfHour

@RunWith(RobolectricTestRunner::class)
class FlopFragmentViewModelTest {

    @Test
    fun aRevealCountsDownAndTheCountOutlivesTheViewModel() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("flop", MMKV.MULTI_PROCESS_MODE)))
        val viewModel = FlopFragmentViewModel(RuntimeEnvironment.getApplication())
        val before = viewModel.count.value

        viewModel.reset()

        assertEquals(before - 1, viewModel.count.value)
        // A new instance reads the count from prefs, so the drop outlives the first view model.
        assertEquals(before - 1, FlopFragmentViewModel(RuntimeEnvironment.getApplication()).count.value)
    }

    @Test
    fun aRevealAfterTheHourTurnsCountsFromTheNewHoursFlips() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("flop", MMKV.MULTI_PROCESS_MODE)))
        // Seeds 2 for the current hour before the view model reads it.
        PrefsHolder.get().putInt("flop_count_${System.currentTimeMillis().startOfHour()}", 2)
        val viewModel = FlopFragmentViewModel(RuntimeEnvironment.getApplication())
        PrefsHolder.get().clear() // the new hour: no flip taken yet

        viewModel.reset()

        // The result is 4, not 2 - 1 = 1. So reset counts from the cleared store rather than from
        // the 2 the view model first read.
        assertEquals(4, viewModel.count.value)
    }
}
