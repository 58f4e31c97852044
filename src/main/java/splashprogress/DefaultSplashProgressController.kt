/*
 * Runs splash progress as a coroutine in the activity's lifecycle scope. start cancels any earlier
 * job first, so one run drives the listener at a time.
 */
package splashprogress

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Counts the splash progress in the activity's scope and reports it to [listener]. */
class DefaultSplashProgressController(
    private val activity: ComponentActivity,
    private val listener: SplashProgressListener,
) : SplashProgressController {

    private var job: Job? = null

    override fun start(repeat: Boolean) {
        job?.cancel()
        job = activity.lifecycleScope.launch {
            listener.onProgressStart()
            var repeatTimes = 0
            do {
                // 101 steps of 30 ms, so one pass takes about 3.03 s; with repeat the loop never
                // ends on its own.
                for (progress in 0..100) {
                    listener.onProgress(progress, repeatTimes)
                    delay(STEP_MILLIS)
                }
                repeatTimes++
            } while (repeat)
            // Cleared before onProgressEnd so a later stop finds no job and does not call
            // onProgressEnd again.
            job = null
            listener.onProgressEnd()
        }
    }

    override fun stop() {
        if (job != null) {
            hide()
            listener.onProgressEnd()
        }
    }

    override fun hide() {
        job?.cancel()
        job = null
    }

    override fun onDestroy() = hide()

    override fun progressSource(): SplashProgressController = this

    companion object {
        const val STEP_MILLIS = 30L
    }
}
