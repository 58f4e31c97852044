/*
 * Tests the countdown-day screens. A date saved ten days ahead of ServerClock.now() through
 * ReciprocalDayViewModel must show as a row with its name and 10 days left. The date dialog of
 * ReciprocalDayActivity must open at a set width and dim, with a minimum date of about now, and
 * close once a date is picked. The MMKV-backed prefs are opened before each test.
 */
package neo.android.ctscroge.tjb.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.session.ServerClock
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.Calendar
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class ReciprocalDayFragmentTest {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    @Test
    fun aDateTenDaysAheadShowsTenDaysLeft() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ReciprocalDayFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list starts empty, before any date is saved.
        assertEquals(0, fragment.adapter.itemCount)

        // The view model comes from the host activity's store; the test relies on the fragment
        // reading dates from that same instance. 10 * 24 * 3600 * 1000L is 864000000 ms, ten days.
        ViewModelProvider(host)[ReciprocalDayViewModel::class.java]
            .saveDate("trip", ServerClock.now() + 10 * 24 * 3600 * 1000L)
        // onResume is called by hand so the fragment reloads its list after the save.
        fragment.onResume()

        val list = fragment.binding.recyclerView
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 x 1920 before position 0 is looked up.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as com.b.w.mobile.ui.core.BaseRecyclerViewHolder<*>
        val item = row.binding as neo.android.ctscroge.tjb.databinding.ItemReciprocalDayBinding
        assertEquals("trip", item.nameText.text.toString())
        assertEquals("10", item.daysText.text.toString())
    }

    @Test
    fun theDateDialogStartsAtTodayAndClosesOnAPick() {
        val activity = Robolectric.buildActivity(ReciprocalDayActivity::class.java).setup().get()
        activity.viewBinding.dateText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectDateDialog>().single()
        // The window attributes hold the width and dim amount the dialog set on its window.
        val window = dialog.dialog!!.window!!.attributes
        assertEquals(activity.resources.getDimension(neo.android.ctscroge.tjb.R.dimen.dp_307).toInt(), window.width)
        assertEquals(0.5f, window.dimAmount)
        val picker = dialog.binding.datePicker
        // minDate must fall within the last minute before ServerClock.now(), so no earlier day can
        // be picked; the minute leaves room for the time spent opening the dialog.
        assertTrue(picker.minDate in ServerClock.now() - 60 * 1000L..ServerClock.now())

        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 10) }
        // updateDate stands in for a user's pick; the test expects the picker's change listener to
        // close the dialog.
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.none { it is SelectDateDialog })
    }
}
