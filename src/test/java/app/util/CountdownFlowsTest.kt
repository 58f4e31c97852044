/*
 * Runs two three-second countdowns from CountdownFlows.startCountdown on the main looper and
 * cancels one scope after a second. It collects which onFinish handlers fire, so only the
 * countdown whose scope stays alive may add its label.
 */
package app.util

import android.os.Looper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The novice dialogs' countdowns press their button when they run out, and not when the dialog's scope ends first. */
@RunWith(RobolectricTestRunner::class)
class CountdownFlowsTest {

    @Test
    fun onlyACountdownThatRunsOutFinishes() {
        val finished = mutableListOf<String>()
        val closed = MainScope()
        // MainScope runs on the main dispatcher, so the countdown only moves forward as the paused
        // main looper is idled.
        CountdownFlows.startCountdown(3, closed, onTick = {}, onFinish = { finished += "closed" })
        CountdownFlows.startCountdown(3, MainScope(), onTick = {}, onFinish = { finished += "ran out" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // At 1 s of 3, cancelling this scope stops its countdown, so its onFinish must never run.
        closed.cancel()
        // Five more seconds reaches 6 s in all, well past the 3 s the surviving countdown needs to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(listOf("ran out"), finished)
    }
}
