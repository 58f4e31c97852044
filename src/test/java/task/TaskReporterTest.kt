/*
 * Reports a task without reward from a scope on the IO dispatcher, then waits up to ten seconds,
 * pumping the main looper every 10 ms, until the callback has recorded a code.
 */
package task

import android.os.Looper
import app.reward.task.RewardCallback
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class TaskReporterTest {

    // The report stops on RewardApi's hidden header names: the caller gets the request-failed code,
    // on the main thread even when its scope runs in the background.
    @Test
    fun aFailedTaskReportReachesTheCallbackAsAnErrorOnTheMainThread() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        // Both lists are filled only by the callback; onMain records, for each error, whether it
        // ran on the main looper.
        val codes = mutableListOf<Int>()
        val onMain = mutableListOf<Boolean>()
        TaskReporter.reportTaskWithoutReward("task", object : RewardCallback {
            override fun onError(code: Int, message: String) { codes += code; onMain += Looper.myLooper() == Looper.getMainLooper() }
            override fun onReward(rewardCoinNumber: Long) { codes += 200 }
        }, CoroutineScope(Dispatchers.IO))
        val deadline = System.currentTimeMillis() + 10_000
        // A result posted to the main thread runs only when the looper is idled, so each pass
        // idles it; the loop ends at the first code or after 10000 ms.
        while (codes.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly one callback is expected, the error code 99999; a reward would have added 200
        // instead.
        assertEquals(listOf(99999), codes)
        assertEquals(listOf(true), onMain)
    }
}
