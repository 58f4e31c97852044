package task

import app.reward.task.RewardCallback
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class TaskReporterTest {

    // The report stops on RewardApi's hidden header names: the caller gets the request-failed code.
    @Test
    fun aFailedTaskReportReachesTheCallbackAsAnError() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val codes = mutableListOf<Int>()
        runBlocking {
            TaskReporter.reportTaskWithoutReward("task", object : RewardCallback {
                override fun onError(code: Int, message: String) { codes += code }
                override fun onReward(rewardCoinNumber: Long) { codes += 200 }
            }, this)
        }
        assertEquals(listOf(99999), codes)
    }
}
