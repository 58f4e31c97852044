/*
 * Robolectric tests that show the withdraw wait dialog on a bare AppCompatActivity and then drive
 * the main looper until the dialog removes itself. Both tests initialise MMKV and install an
 * MmkvPrefs store in PrefsHolder before the host activity is built. The first test checks the
 * value the progress bar ends on. The second pauses frames and checks that the spinner's rotation
 * stops changing once the dialog has closed.
 */
package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WithdrawWaitDialogTest {

    @Test
    fun theWaitDialogFillsItsBarThenClosesItself() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WithdrawWaitDialog.newInstance()
        dialog.showNow(host.supportFragmentManager, null)
        // Makes up to 300 passes. Each pass sleeps 10 ms of wall time and then runs the work the
        // main looper has due. Once the dialog is no longer added, the remaining passes do
        // nothing.
        repeat(300) { if (dialog.isAdded) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }

        // The bar must read 99 after the close, and the binding can still be read after the
        // dismiss.
        assertEquals(99, dialog.binding.progressBar.progress)
        assertFalse(dialog.isAdded)
    }

    // The spinner turns endlessly; the dialog closing itself after its countdown stops it.
    @Test
    fun closingItselfStopsTheSpin() {
        ShadowChoreographer.setPaused(true)
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WithdrawWaitDialog.newInstance()
        dialog.showNow(host.supportFragmentManager, null)
        // frames(ms) advances the main looper's clock in 16 ms steps, ms / 16 of them with integer
        // division. So frames(16) is one frame and frames(100) is six frames, or 96 ms.
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        // Makes up to 400 passes, each a 5 ms sleep plus one frame, and stops early once the
        // dialog is removed.
        repeat(400) { if (dialog.isAdded) { Thread.sleep(5); frames(16) } }
        val spin = dialog.binding.spinView
        // The rotation is captured after the close. The six frames below must leave it exactly
        // equal, since the assert's tolerance is 0f.
        val stopped = spin.rotation
        frames(100)
        assertFalse(dialog.isAdded)
        assertEquals(stopped, spin.rotation, 0f)
    }
}
