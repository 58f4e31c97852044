/*
 * Robolectric tests of the diary flow. KeepDiaryFragment's button starts KeepDiaryActivity, and
 * that activity's submit stores an entry. The helpers build a host, write an entry through the
 * exact intent the fragment started, and lay the list out by hand to read row 0. One test checks
 * entry order and that the entries persist into a new fragment; the other checks that an empty
 * text is not stored.
 */
package neo.android.ctscroge.tjb.main

import androidx.appcompat.app.AppCompatActivity
import app.session.ServerClock
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class KeepDiaryFragmentTest {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    /**
     * Each call builds a new host activity, so a second call shows a fresh screen reading the
     * stored entries.
     */
    private fun showFragment(): KeepDiaryFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = KeepDiaryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Builds KeepDiaryActivity from the intent the fragment started, so its extras reach it. It
     * returns the activity so callers can check isFinishing.
     */
    private fun writeEntry(fragment: KeepDiaryFragment, text: String): KeepDiaryActivity {
        fragment.binding.btnKeepDiary.performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        val diary = Robolectric.buildActivity(KeepDiaryActivity::class.java, started).setup().get()
        diary.viewBinding.contentInput.setText(text)
        diary.viewBinding.submitButton.performClick()
        return diary
    }

    private fun firstRowText(fragment: KeepDiaryFragment): String {
        val list = fragment.binding.rvKeepDiary
        // Measuring and laying out to 1080x1920 by hand makes the RecyclerView create its holders
        // without waiting for a frame.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (list.findViewHolderForAdapterPosition(0) as com.b.w.mobile.ui.core.BaseRecyclerViewHolder<*>)
            .binding.root.findViewById<android.widget.TextView>(neo.android.ctscroge.tjb.R.id.content_text).text.toString()
    }

    @Test
    fun aNewEntryIsOnTopAndStaysAfterARestart() {
        val fragment = showFragment()
        assertTrue(writeEntry(fragment, "older").isFinishing)
        // Shifts ServerClock's offset by 60 000 ms for the second entry and sets it back to 0
        // afterward. The entry written second must still come first.
        ServerClock.clockOffset -= 60 * 1000L
        writeEntry(fragment, "newer")
        ServerClock.clockOffset = 0L
        // onResume is called directly so the fragment reloads its list after the submits.
        fragment.onResume()
        assertEquals("newer", firstRowText(fragment))

        // Reopens prefs, then a new fragment must read both entries back with the newest still on
        // top.
        openPrefs()
        val restarted = showFragment()
        assertEquals(2, restarted.getAdapter().itemCount)
        assertEquals("newer", firstRowText(restarted))
    }

    @Test
    fun anEmptyEntryIsRefused() {
        val fragment = showFragment()

        val diary = writeEntry(fragment, "")

        assertFalse(diary.isFinishing)
        // A fresh view model's loadEntries must return a non-null, empty list.
        assertEquals(0, KeepDiaryViewModel(RuntimeEnvironment.getApplication()).loadEntries()!!.size)
    }
}
