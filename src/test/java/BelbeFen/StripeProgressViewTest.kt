/*
 * Checks that a started StripeProgressView stops invalidating itself while detached and resumes
 * once attached again, with frames driven by hand.
 */
package BelbeFen

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StripeProgressViewTest {

    @Test
    fun aRemovedViewStopsItsStripesUntilAddedAgain() {
        // With the choreographer paused, frame callbacks only run as the looper clock is advanced.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        val view = StripeProgressView(activity).also { frame.addView(it) }
        view.start()
        // frames come with the clock, 16 ms apart
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames(100)
        frame.removeView(view)
        // Three 16 ms steps let work queued before removal run out before the flag is cleared.
        frames(50)
        // Only invalidations after this point count toward the assertion below.
        shadowOf(view).clearWasInvalidated()
        // Twelve detached frames must bring no redraw.
        frames(200)
        assertFalse(shadowOf(view).wasInvalidated())

        frame.addView(view)
        frames(50)
        shadowOf(view).clearWasInvalidated()
        // Six attached frames must bring at least one redraw.
        frames(100)
        assertTrue(shadowOf(view).wasInvalidated())
    }
}
