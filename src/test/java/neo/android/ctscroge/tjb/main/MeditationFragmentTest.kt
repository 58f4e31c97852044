/*
 * Drives the meditation flow from the fragment. The fragment sits in a bare AppCompatActivity and
 * starts MeditationActivity; the test builds that activity from the captured intent and runs a
 * session across a five-minute ServerClock shift. It then expects the fragment to show 5 as the
 * total once it resumes.
 */
package neo.android.ctscroge.tjb.main

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.session.ServerClock
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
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

@RunWith(RobolectricTestRunner::class)
class MeditationFragmentTest {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    @Test
    fun aFiveMinuteSessionAddsFiveMinutesToTheTotal() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MeditationFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals("0", fragment.binding.tvMeditationTime.text.toString())

        fragment.binding.btnMeditation.performClick()
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the host's shadow and built by hand on the next line.
        val started: Intent = shadowOf(host).nextStartedActivity
        val meditation = Robolectric.buildActivity(MeditationActivity::class.java, started).setup().get()
        meditation.viewBinding.toggleButton.performClick()
        ServerClock.clockOffset -= 5 * 60 * 1000L
        meditation.viewBinding.toggleButton.performClick()
        // The offset is reset here because this class has no @After that would do it.
        ServerClock.clockOffset = 0L

        // The test expects the fragment to read the total again on resume, so the text is checked
        // only after onResume.
        fragment.onPause()
        fragment.onResume()
        assertEquals("5", fragment.binding.tvMeditationTime.text.toString())
    }
}
