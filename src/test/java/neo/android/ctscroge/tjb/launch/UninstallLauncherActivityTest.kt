package neo.android.ctscroge.tjb.launch

import android.os.Looper
import com.b.w.mobile.ui.core.novice.NoviceTestHost
import org.junit.After
import org.junit.Assert.assertEquals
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

        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, container.childCount)
    }
}
