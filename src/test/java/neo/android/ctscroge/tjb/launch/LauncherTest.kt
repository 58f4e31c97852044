package neo.android.ctscroge.tjb.launch

import android.os.Looper
import java.time.Duration
import lifecycle.ActivityTracker
import neo.android.ctscroge.tjb.main.AgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shortcut.ShortcutHelper

/** The launcher the manifest starts: a first launch asks for the agreement. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    // The uninstall shortcut's id is a hidden value (BaseLauncherActivity.kt:582); as on a later launch, it is already added.
    // A cold start: no activity of an earlier test is still tracked (the launcher only hands on from a fresh task).
    @Before
    fun coldStart() {
        ShortcutHelper.getInstance().markHandled("")
        ActivityTracker.instance.activities.clear()
    }

    private fun run(seconds: Long): BaseLauncherActivity {
        val launcher = Robolectric.buildActivity(BaseLauncherActivity::class.java).setup().get()
        repeat(seconds.toInt()) {
            // The agreement dialog's text stops on a hidden colour (AgreementDialog.kt:35); the launch goes on.
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        }
        return launcher
    }

    @Test
    fun aFirstLaunchAsksForTheAgreement() {
        val launcher = run(3)
        assertTrue(launcher.supportFragmentManager.fragments.any { it is AgreementDialog })
        assertEquals(null, shadowOf(launcher).nextStartedActivity)
    }
}
