/*
 * Robolectric tests of UninstallLauncherActivity's splash ad, set up through NoviceTestHost. One
 * test serves an ad for slot 1012 and checks that a pause and resume add no second ad view. The
 * other installs a strategy whose only source fails to show, and checks that the page still
 * finishes. The After hook clears the strategy so no test's ad setup carries over.
 */
package neo.android.ctscroge.tjb.launch

import android.os.Looper
import ad.cache.StrategyManager
import app.ads.AdWorkshopRegistry
import app.ads.model.AdConfig as Strategy
import app.ads.model.AdInfo
import app.ads.model.AdSlot
import app.ads.model.ParallelWaterfall
import com.b.w.mobile.ui.core.novice.NoviceERewardDialogTest
import com.b.w.mobile.ui.core.novice.NoviceTestHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The uninstall shortcut's page: its splash ad, then the prevent-uninstall page. */
@RunWith(RobolectricTestRunner::class)
class UninstallLauncherActivityTest {

    @After
    fun noStrategy() = NoviceTestHost.noStrategy()

    @Test
    fun itsAdIsShownOnceThoughThePageResumesAgain() {
        // the splash slot 1012 served by the Kuaishou stand-in
        NoviceTestHost.serveAd(NoviceTestHost.activity(), 1012, "300")
        val controller = Robolectric.buildActivity(UninstallLauncherActivity::class.java).setup()
        val container = controller.get().viewBinding.adContainer
        NoviceTestHost.idleUntil { container.childCount > 0 }

        // Pause then resume runs onResume again. The container must still hold a single child.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, container.childCount)
    }

    @Test
    fun anAdThatFailsToShowStillLeavesThePage() {
        NoviceTestHost.serveAd(NoviceTestHost.activity(), 1012, "300")
        // Workshop id 9 is replaced by one whose splashes fail to show. The finally block removes
        // it so later tests don't meet it.
        AdWorkshopRegistry.adWorkshops[9] = NoviceERewardDialogTest.ShowFailingSplashes()
        // A single AdInfo under workshop 9 leaves slot 1012 with no other source in its waterfall.
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(9, "1012-fails", "300", 100, 1)))
        // The strategy maps source 9 to its id and lists slot 1012 with that waterfall.
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(9 to "9001"), listOf(9), listOf(AdSlot(1012, "", 0, 0, null, waterfall, null)))
        try {
            val page = Robolectric.buildActivity(UninstallLauncherActivity::class.java).setup().get()
            NoviceTestHost.idleUntil { page.isFinishing }
            assertTrue(page.isFinishing)
        } finally {
            AdWorkshopRegistry.adWorkshops.remove(9)
        }
    }
}
