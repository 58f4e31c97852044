/*
 * Checks that ChargeStationsCollectFragment lists the stations stored in prefs. The test writes
 * two Settings2 entries as a JSON array under the key of ParseType.Collect, then adds the fragment
 * to an activity. The list's adapter and laid-out rows must both number two.
 */
package com.b.w.mob.ui.chargestation

import androidx.appcompat.app.AppCompatActivity
import api.models.ParseType
import api.models.Settings2
import api.models.toJson
import com.tencent.mmkv.MMKV
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class ChargeStationsCollectFragmentTest {

    @Test
    fun theCollectedStationsShowInTheList() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val stations = JSONArray().put(Settings2("A", "1", "a", true).toJson()).put(Settings2("B", "2", "b", true).toJson())
        // The fragment reads its stations from this key, so the data must be stored before the
        // fragment is added.
        PrefsHolder.instance.putString(ParseType.Collect.type(), stations.toString())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ChargeStationsCollectFragment()
        // commitNow creates the fragment's view at once, so binding is ready on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.binding.recyclerView
        // Laying the list out 1000 by 2000 gives room for both rows. childCount then counts views
        // actually made, not just adapter items.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter?.itemCount)
        assertEquals(2, list.childCount)
    }
}
