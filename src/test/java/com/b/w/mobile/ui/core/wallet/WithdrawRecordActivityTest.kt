/*
 * Opens WithdrawRecordActivity and checks that its record list has no items after the main looper
 * idles. It then taps the back button and expects the activity to be finishing.
 */
package com.b.w.mobile.ui.core.wallet

import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WithdrawRecordActivityTest {

    // The record request stops on RewardApi's hidden header names, so the list stays empty; back closes the screen.
    @Test
    fun theRecordScreenOpensWithAnEmptyListAndBackClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(WithdrawRecordActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The !! makes the test throw if no adapter is set by the end of setup, instead of
        // treating that as zero items.
        assertEquals(0, activity.viewBinding.recyclerView.adapter!!.itemCount)

        activity.viewBinding.backButton.performClick()
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(activity.isFinishing)
    }
}
