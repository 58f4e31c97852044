/*
 * Checks that HundredViewModel.refresh emits a seven-day list whose first day is claimable when
 * nothing has been claimed. A collector launched on Unconfined inside runBlocking records each
 * emission's states, refresh is called, and the test waits for at least two emissions or three
 * seconds, then cancels the collector so runBlocking can return.
 */
package com.b.w.mobile.ui.core.hundred

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class HundredViewModelTest {

    @Test
    fun refreshHandsTheCollectorTheClaimableDay() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("hundred", MMKV.MULTI_PROCESS_MODE)))
        val viewModel = HundredViewModel(RuntimeEnvironment.getApplication())
        // CopyOnWriteArrayList lets emissions be appended from another thread while the wait loop
        // reads its size.
        val seen = CopyOnWriteArrayList<List<Int>>()

        runBlocking {
            val collector = launch(Dispatchers.Unconfined) {
                viewModel.itemsFlow.collect { days -> seen += days.map { it.state } }
            }
            viewModel.refresh()
            // withTimeoutOrNull returns null instead of throwing on timeout, so the assertion
            // decides; with no emission at all, last() throws NoSuchElementException.
            withTimeoutOrNull(3000) { while (seen.size < 2) delay(20) }
            // Without the cancel, runBlocking would wait forever on the endless collect.
            collector.cancel()
        }

        // the first day (nothing claimed yet) is claimable
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), seen.last())
    }
}
