/*
 * Shows WechatEmpowerDialog with a recording listener and taps its two buttons in order, expecting
 * onEmpower and then cancel. Only the MMKV prefs are set up here, not the app context holder, so
 * this dialog is expected to show without it.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.appcompat.app.AppCompatActivity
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
class WechatEmpowerDialogTest {

    @Test
    fun theEmpowerAndCancelButtonsReachTheListener() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val dialog = WechatEmpowerDialog()
        dialog.setEmpowerListener(object : WechatEmpowerDialog.OnEmpowerListener {
            override fun onEmpower() { calls += "empower" }
            override fun cancel() { calls += "cancel" }
        })
        dialog.showNow(host.supportFragmentManager, null)

        dialog.binding.btnEmpower.performClick()
        dialog.binding.btnCancel.performClick()
        // The ordered list also proves that each button calls its own method exactly once, and
        // that the first tap does not stop the second from being handled.
        assertEquals(listOf("empower", "cancel"), calls)
    }
}
