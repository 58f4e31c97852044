/*
 * Robolectric test of PrizeWheelFragment. It commits the fragment on a bare activity with frames
 * paused, taps the wheel view and advances 40 frames. It then checks that spinsLeft fell by one
 * and reads the grid span sizes of the first two positions.
 */
package com.b.w.mobile.ui.pwheel

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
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
class PrizeWheelFragmentTest {

    @Test
    fun aSpinOfTheWheelTakesOneSpinAndReadiesTheFirstBox() {
        // Frames come with the clock: the screen's endless animations would otherwise never let the looper idle
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("wheel-tab", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PrizeWheelFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The view model comes from the fragment's own ViewModelStore, and spinsLeft is captured
        // before the tap.
        val viewModel = ViewModelProvider(fragment)[PrizeWheelFragmentViewModel::class.java]
        val spinsLeft = viewModel.spinsLeft.value

        fragment.binding.wheelView.performClick()
        // 40 frames of 16 ms advance the clock 640 ms.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

        assertEquals(spinsLeft - 1, viewModel.spinsLeft.value)
        // After the spin, position 0 must span 1 and position 1 must span 0.
        assertEquals(1, fragment.spanSizeAt(0))
        assertEquals(0, fragment.spanSizeAt(1))
    }
}
