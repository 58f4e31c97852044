package com.b.w.mobile.ui.core.wallet

import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WithdrawSuccessV2DialogTest {

    // The success dialog shows the cash it was given.
    @Test
    fun theSuccessDialogShowsTheCash() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WithdrawSuccessV2Dialog.newInstance("0.3")
        dialog.showNow(host.supportFragmentManager, null)
        assertEquals("0.3", dialog.binding.tvCashAmount.text.toString())
    }
}
