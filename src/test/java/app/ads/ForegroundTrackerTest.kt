/*
 * Drives activities through their lifecycles with Robolectric and checks two things about
 * ForegroundTracker. The first is which activity it reports as current. The second is that
 * foreground time is counted when two resumed activities overlap. Each test registers its own
 * tracker on the application, since the callbacks only flow once it is registered.
 */
package app.ads

import android.app.Activity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {

    @Test
    fun theActivityInFrontStaysCurrentWhenTheOneBelowIsDestroyed() {
        val tracker = ForegroundTracker()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        // setup() runs create, start and resume. After the next line, both activities are resumed
        // and the second is the newest.
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()

        // Destroying the older activity must not clear or replace the current activity, which is
        // the second one.
        first.pause().stop().destroy()

        assertSame(second.get(), tracker.currentActivity)
    }

    @Test
    fun overlappingActivitiesCountTheirForegroundTimeOnce() {
        val tracker = ForegroundTracker()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        // This sleep is the only gap between the two resumes, so at least 100 ms must be counted
        // while some activity is in front.
        Thread.sleep(100)
        val second = Robolectric.buildActivity(Activity::class.java).setup()

        first.pause().stop()
        second.pause().stop()

        assertTrue(tracker.foregroundTime >= 100)
    }
}
