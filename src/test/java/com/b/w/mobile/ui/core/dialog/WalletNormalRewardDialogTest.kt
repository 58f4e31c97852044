/*
 * Shows WalletNormalRewardDialog with 300 coins and checks that closing it posts a CoinAmount of
 * 300 on the shared FlowBusCore. The observer is bound to the host activity at STARTED and
 * collects on the main thread; the main looper is idled for one second after the show and after
 * the close so the post and its delivery complete.
 */
package com.b.w.mobile.ui.core.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.reward.task.CoinAmount
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WalletNormalRewardDialogTest {

    // Closing the reward dialog hands its coins on to the app's bus.
    @Test
    fun closingTheRewardPostsItsCoins() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val received = mutableListOf<Int>()
        // The observer is registered before the dialog is shown, so a post made at any point after
        // the show is caught.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<CoinAmount>(
            host, CoinAmount::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { received += it.amount }

        val dialog = WalletNormalRewardDialog.newInstance(300)
        dialog.showNow(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        dialog.binding.closeButton.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)

        // Exactly one value of 300 shows one post per close, carrying the amount given to
        // newInstance.
        assertEquals(listOf(300), received)
    }
}
