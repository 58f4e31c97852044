/*
 * Shows WalletFragment, lets its two button pulses run for a few frames, then dismisses it and
 * checks that neither button's scale changes afterwards. The Choreographer is paused, so animation
 * frames only advance when the test steps the main looper in 16 ms slices. The prefs and app
 * context are set inline before the host is built.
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
class WalletFragmentTest {

    // The withdraw button and the watch-video button pulse endlessly; closing the wallet dialog stops both.
    @Test
    fun closingStopsThePulses() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WalletFragment.newInstance()
        dialog.showNow(host.supportFragmentManager, null)
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames(100)
        // The button views are captured before dismiss, so they can still be read after the dialog
        // is gone.
        val withdraw = dialog.binding.withdrawButton
        val watch = dialog.binding.watchVideoButton
        dialog.dismiss()
        // Fifty ms, three steps, let the dismissal and any cancel run before the reference scale
        // is taken.
        frames(50)
        val withdrawStopped = withdraw.scaleX
        val watchStopped = watch.scaleX
        frames(100)
        assertEquals(withdrawStopped, withdraw.scaleX, 0f)
        assertEquals(watchStopped, watch.scaleX, 0f)
    }
}
