/*
 * Tests MeditationActivity by shifting ServerClock.clockOffset by five minutes while a session
 * runs, which the second test expects to count as five elapsed minutes. The prefs are opened
 * before each test, and the offset is reset to zero after it so the shift does not carry into
 * later tests.
 */
package neo.android.ctscroge.tjb.main

import android.os.Looper
import app.session.ServerClock
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MeditationActivityTest {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        // A separate MMKV id, "meditation", keeps this class's stored values apart from the "app"
        // store the other test classes open.
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("meditation", MMKV.MULTI_PROCESS_MODE)))
    }

    @After
    fun resetClock() {
        ServerClock.clockOffset = 0L
    }

    @Test
    fun leavingWhileRunningStopsTheTicker() {
        val controller = Robolectric.buildActivity(MeditationActivity::class.java).setup()
        val meditation = controller.get()
        meditation.viewBinding.toggleButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0", meditation.viewBinding.timeText.text.toString())

        meditation.viewBinding.backButton.performClick()
        controller.pause().stop().destroy()
        // The activity is already destroyed here, so moving the clock and running the looper for
        // two seconds could change the text only if a ticker were still posting updates.
        ServerClock.clockOffset -= 5 * 60 * 1000L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals("0", meditation.viewBinding.timeText.text.toString())
    }

    @Test
    fun leavingWhileRunningKeepsTheSession() {
        val controller = Robolectric.buildActivity(MeditationActivity::class.java).setup()
        val meditation = controller.get()
        val total = meditation.viewModel.getTotalTime()
        meditation.viewBinding.toggleButton.performClick()
        ServerClock.clockOffset -= 5 * 60 * 1000L

        meditation.viewBinding.backButton.performClick()
        controller.pause().stop().destroy()

        // The totals are compared in whole minutes: the shift is 300000 ms, and 300000 / 60000 =
        // 5; a few real milliseconds of run time drop out in the integer division.
        assertEquals(5L, (meditation.viewModel.getTotalTime() - total) / 60000)
    }
}
