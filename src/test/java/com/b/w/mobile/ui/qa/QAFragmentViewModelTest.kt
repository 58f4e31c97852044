/*
 * Test that one onRewarded call on a fresh QAFragmentViewModel brings countFlow to 1.
 */
package com.b.w.mobile.ui.qa

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QAFragmentViewModelTest {

    @Test
    fun aRewardedAnswerCounts() {
        val viewModel = QAFragmentViewModel(RuntimeEnvironment.getApplication())

        viewModel.onRewarded()

        assertEquals(1, viewModel.countFlow.value)
    }
}
