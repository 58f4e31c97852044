/*
 * Checks that dismissing CommonProgressRPBDialog stops the confirm button's endless pulse. The
 * Choreographer is paused so frames come only as the clock moves in 16 ms steps; scaleX is sampled
 * 48 ms after the dismiss click and must be exactly the same 96 ms later.
 */
package com.b.w.mobile.ui.core.dialog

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
class CommonProgressRPBDialogTest {

    // After the fade the confirm button pulses endlessly; closing the dialog stops it.
    @Test
    fun closingStopsThePulse() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CommonProgressRPBDialog.newInstance("")
        // show commits the fragment asynchronously; the first frames call runs that transaction
        // before the binding is read.
        dialog.show(host.supportFragmentManager, null)
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        // 496 ms lets the fade finish and the pulse start before the dismiss.
        frames(500)
        val button = dialog.binding.confirmButton
        dialog.binding.dismissButton.performClick()
        frames(50)
        val stopped = button.scaleX
        frames(100)
        // A delta of 0 fails on any change in scale.
        assertEquals(stopped, button.scaleX, 0f)
    }
}
