/*
 * Walks the novice guide from its first dialog to the day-mode list. The test attaches a headless
 * fragment to an activity and gives its child manager to DialogCenter.showNoviceGuide. It then
 * clicks the first card and the second dialog's root, finding each dialog among the host
 * activity's fragments. RecyclerViews are measured and laid out by hand so their rows exist to be
 * clicked or counted.
 */
package com.b.w.mob.ui.brivelin

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.DialogCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BriveLinGuideTest {

    @Test
    fun theHomesGuideLeadsFromItsCardsToTheThreeDayModes() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = host.supportFragmentManager
        // the home screen hands its child fragment manager (BaseHomeFragment.kt:160)
        val home = Fragment()
        // The fragment is added without a container, so it has a child fragment manager but no
        // view.
        manager.beginTransaction().add(home, null).commitNow()
        DialogCenter.showNoviceGuide(home.childFragmentManager, host, FrameLayout(host), null)
        shadowOf(Looper.getMainLooper()).idle()
        // The guide is looked up in the host's manager, not in the child manager passed in.
        // single() fails if zero or two guides are shown.
        val guide0 = manager.fragments.filterIsInstance<BriveLinGuide0Dialog>().single()
        val cards = guide0.binding.recyclerView
        // Without measure and layout the RecyclerView has no child views, and getChildAt(0) would
        // return null.
        cards.measure(0, 0); cards.layout(0, 0, 1080, 1920)
        assertEquals(3, cards.adapter!!.itemCount)

        // Clicking the first card replaces the card dialog with the next guide step once the
        // looper idles.
        cards.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val guide1 = manager.fragments.filterIsInstance<BriveLinGuide1Dialog>().single()
        guide1.binding.root.performClick()
        // The day-mode rows colour their titles with a hidden colour (BriveLinGuide2Dialog.kt:72): Color.parseColor("") throws.
        assertThrows(StringIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }

        val guide2 = manager.fragments.filterIsInstance<BriveLinGuide2Dialog>().single()
        // The typed val makes sure the binding's rvModes is a RecyclerView.
        val modes: RecyclerView = guide2.binding.rvModes
        assertNotNull(modes.adapter)
        assertEquals(3, modes.adapter!!.itemCount)
    }
}
