/*
 * Tests WithdrawSuccessV2Dialog built through newInstance with a cash string. The string must
 * appear unchanged in the cash text, and the action button's endless pulse must stop once the
 * close icon is tapped. The second test pauses the Choreographer and steps the main looper in 16
 * ms slices. It runs them first for 500 ms so the intro ends and the pulse starts, then around the
 * close.
 */
package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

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
        // showNow commits at once, so the binding is ready for the assertion without idling.
        dialog.showNow(host.supportFragmentManager, null)
        assertEquals("0.3", dialog.binding.tvCashAmount.text.toString())
    }

    // After the intro the button pulses endlessly; closing the dialog stops it.
    @Test
    fun closingStopsThePulse() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WithdrawSuccessV2Dialog.newInstance("0.3")
        // show commits later; the frames stepped next also run that pending transaction before the
        // button is read.
        dialog.show(host.supportFragmentManager, null)
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        // 500 / 16 is 31 steps, 496 ms, enough here to get past the intro into the pulse.
        frames(500)
        val button = dialog.binding.btnAction
        dialog.binding.ivClose.performClick()
        frames(50)
        val stopped = button.scaleX
        frames(100)
        // Compared with a delta of 0, so any scale change after close fails.
        assertEquals(stopped, button.scaleX, 0f)
    }
}
