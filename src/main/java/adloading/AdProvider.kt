package adloading

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The progress shown while a page waits for its ad: it creeps towards 90 (a lap ends there and starts again
 * until the set-up is done), and complete() fills it.
 */
class AdProvider(private val activity: ComponentActivity, private val callback: ProgressCallback) {

    private var initCompleted = false
    private var job: Job? = activity.lifecycleScope.launch {
        var repeatTime = 0
        while (true) {
            for (progress in 0..90) {
                callback.setProgress(progress, repeatTime)
                delay(STEP_MILLIS)
            }
            if (initCompleted) break
            repeatTime++
        }
    }

    fun setInitCompleted(completed: Boolean) {
        initCompleted = completed
    }

    fun complete() {
        onDestroy()
        callback.setProgress(100, 0)
    }

    fun onDestroy() {
        job?.cancel()
        job = null
    }

    companion object {
        const val STEP_MILLIS = 30L
    }
}
