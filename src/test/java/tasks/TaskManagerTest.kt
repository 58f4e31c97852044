/*
 * Checks that finishTask(true) raises WalletManager's coin balance by exactly 8888 over its value
 * before the call, with prefs backed by the MMKV "app" store.
 */
package tasks

import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {

    @Test
    fun aFinishedTaskAddsTheFixedRewardToTheCoins() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        // The balance is read before the call, so coins left by earlier tests do not change the
        // expected sum.
        val before = WalletManager.coinBalance.value

        TaskManager.instance.finishTask(true)

        assertEquals(before + 8888, WalletManager.coinBalance.value)
    }
}
