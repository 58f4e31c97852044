package com.b.w.mobile.ui.core.wallet

import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WithdrawWaitDialogTest {

    @Test
    fun theWaitDialogFillsItsBarThenClosesItself() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WithdrawWaitDialog.newInstance()
        dialog.showNow(host.supportFragmentManager, null)
        repeat(300) { if (dialog.isAdded) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }

        assertEquals(99, dialog.binding.progressBar.progress)
        assertFalse(dialog.isAdded)
    }
}
