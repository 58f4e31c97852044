/*
 * Test that SimpleChatFragmentViewModel's apps flow emits its current list and then a longer one
 * after addApp.
 */
package com.b.w.mobile.ui.gchat.simple

import com.b.w.mobile.ui.gchat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleChatFragmentViewModelTest {

    @Test
    fun anAddedAppReachesTheListsObservers() {
        val viewModel = SimpleChatFragmentViewModel(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<Int>()
        // Dispatchers.Unconfined runs the collector at once on this thread. It records the
        // emission present before addApp and the one addApp causes. The first size, 1, shows the
        // list starts with one entry.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.apps.collect { seen.add(it.size) } }

        viewModel.addApp(R.string.A260Az8zzzz, R.drawable.A856qqqAq8q)
        // Cancelling stops the collector, so seen must be exactly [1, 2].
        job.cancel()

        assertEquals(listOf(1, 2), seen)
    }
}
