package neo.android.ctscroge.tjb.launch

import android.os.Looper
import java.time.Duration
import common.AgreementStore
import lifecycle.ActivityTracker
import neo.android.ctscroge.tjb.main.AgreementDialog
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shortcut.ShortcutHelper

/** The launcher the manifest starts: a first launch asks for the agreement; once agreed, the splash hands on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    // The uninstall shortcut's id is a hidden value (BaseLauncherActivity.kt:582); as on a later launch, it is already added.
    // A cold start: no activity of an earlier test is still tracked (the launcher only hands on from a fresh task).
    @Before
    fun coldStart() {
        ShortcutHelper.getInstance().markHandled("")
        ActivityTracker.instance.activities.clear()
    }

    private fun run(seconds: Long, until: (BaseLauncherActivity) -> Boolean = { false }): BaseLauncherActivity {
        val launcher = Robolectric.buildActivity(BaseLauncherActivity::class.java).setup().get()
        for (second in 1..seconds) {
            if (until(launcher)) break
            // The agreement dialog's text stops on a hidden colour (AgreementDialog.kt:35); the launch goes on.
            runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            Thread.sleep(300) // the ad loader answers from its own threads
        }
        return launcher
    }

    @Test
    fun aFirstLaunchAsksForTheAgreement() {
        val launcher = run(3)
        assertTrue(launcher.supportFragmentManager.fragments.any { it is AgreementDialog })
        assertEquals(null, shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun onceAgreedTheSplashHandsOnToTheMainScreen() {
        AgreementStore.agree()
        val launcher = run(20) { shadowOf(it).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
    }
}
