package neo.android.ctscroge.tjb.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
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
        assertEquals(0, fragment.adapter.itemCount)

        ViewModelProvider(host)[ReciprocalDayViewModel::class.java]
            .saveDate("trip", ServerClock.now() + 10 * 24 * 3600 * 1000L)
        fragment.onResume()

        val list = fragment.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as com.b.w.mobile.ui.core.BaseRecyclerViewHolder<*>
        val item = row.binding as neo.android.ctscroge.tjb.databinding.ItemReciprocalDayBinding
        assertEquals("trip", item.nameText.text.toString())
        assertEquals("10", item.daysText.text.toString())
    }
}
