/*
 * Test that Robolectric boots the application as App and that its startup stores the application
 * in AppContextHolder. It also checks that ActivityTracker reports a newly built activity as the
 * current one.
 */
package neo.android.ctscroge.tjb

import app.util.AppContextHolder
import lifecycle.ActivityTracker
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun bootRunsTheInitializer() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(app is App)
        assertSame(app, AppContextHolder.context)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, ActivityTracker.instance.currentActivity)
    }
}
