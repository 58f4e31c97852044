/*
 * Checks that LuckyDrawFailedDialog runs two endless animations, a scaling close button and a
 * moving body, and that closing it stops both. With the Choreographer paused, frames come only
 * through the helper, so the sampled values change only when the test advances the clock.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class LuckyDrawFailedDialogTest {

    @Test
    fun closingStopsTheBreathingAndTheShake() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LuckyDrawFailedDialog()
        dialog.show(activity.supportFragmentManager, null)
        // frames come with the clock, 16 ms apart
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        // 496 ms lets the entry animation finish and both loops start.
        frames(500)
        val close = dialog.binding.ivClose
        val body = dialog.binding.llBody
        val breathing = close.scaleX
        val shaking = body.translationY
        frames(100)
        // The not-equal checks prove both animations are running, so the later equal checks mean
        // they were stopped rather than never started.
        assertNotEquals(breathing, close.scaleX, 0f)
        assertNotEquals(shaking, body.translationY, 0f)

        close.performClick()
        // Three frames after the click let the cancel take effect before sampling.
        frames(50)
        val closeStopped = close.scaleX
        val bodyStopped = body.translationY
        // Fifteen 16 ms steps, 240 ms, in which neither value may change.
        frames(250)
        assertEquals(closeStopped, close.scaleX, 0f)
        assertEquals(bodyStopped, body.translationY, 0f)
    }
}
