/*
 * Tests NewWalletFragment, a dialog shown in a bare AppCompatActivity, through its balance text,
 * its reaction to bus events and its start button. The balance is expected to be the coin count
 * divided by the app config's coin rate, in Kotlin's float-to-string form. A zero
 * TaskPositionReward posted on FlowBusCore must leave that text unchanged. Closing the dialog must
 * post exactly one BusKey on the same application-scoped bus, which the test observes through the
 * host's lifecycle.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.reward.task.LocalTaskManager
import app.task.reward.TaskPositionReward
import app.util.AppContextHolder
import app.wallet.withdraw.BusKey
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItem
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class NewWalletFragmentTest {

    private lateinit var host: AppCompatActivity

    @Before
    fun openHost() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun theWalletDialogShowsTheBalanceInYuan() {
        WalletManager.coinBalance.value = 4321
        val dialog = NewWalletFragment.newInstance(true)
        dialog.showNow(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        // The expected string is built the same way, so a change of rate in config does not break
        // the test; a rate of 100, for example, gives 4321f / 100 = "43.21".
        assertEquals("${4321f / LocalTaskManager.getAppConfig().getCoinRate()}", dialog.binding.pointsText.text.toString())
    }

    // A withdraw paid from ads posts a zero task reward: the shown balance stays the balance.
    @Test
    fun aTaskRewardEventLeavesTheBalanceShown() {
        WalletManager.coinBalance.value = 4321
        val dialog = NewWalletFragment.newInstance(true)
        dialog.showNow(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        // The event is posted under its class name as key; idling the main looper afterwards lets
        // any collector run before the text is read again.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(TaskPositionReward::class.java.name, TaskPositionReward("", 0), 0L)
        ShadowLooper.idleMainLooper()
        assertEquals("${4321f / LocalTaskManager.getAppConfig().getCoinRate()}", dialog.binding.pointsText.text.toString())
    }

    // Closing the wallet dialog tells the home screen (BusKey), which then loads its ad.
    @Test
    fun closingTheWalletDialogPostsItsBusKey() {
        val keys = mutableListOf<BusKey>()
        // The host was set up to resumed, so it is already past STARTED and collection is active
        // before the dialog opens.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent<BusKey>(
            host, BusKey::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { keys.add(it) }
        val dialog = NewWalletFragment.newInstance()
        dialog.showNow(host.supportFragmentManager, null)
        dialog.binding.closeButton.performClick()
        ShadowLooper.idleMainLooper()
        // Either state passes, because the dismissal may still be in flight or already complete
        // when this runs.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
        // Exactly one: a missing post or a second post on close both fail.
        assertEquals(1, keys.size)
    }

    // A special tier (the novice's tier) with fewer than five ads watched opens the ad-progress dialog.
    @Test
    fun aSpecialTierBelowFiveAdsOpensTheAdProgressDialog() {
        // Called before the dialog is shown, so the dialog starts with the guide already hidden.
        WalletManager.hideGuide()
        val dialog = NewWalletFragment.newInstance()
        dialog.showNow(host.supportFragmentManager, null)
        dialog.listAdapter.setItems(listOf(WithdrawItem(0, 30, 30, "", 1, 5, false, false, false, true)))
        dialog.binding.startButton.performClick()
        // A dialog added by a regular commit only appears in the fragment list once pending
        // transactions run.
        host.supportFragmentManager.executePendingTransactions()
        assertTrue(host.supportFragmentManager.fragments.any { it is NewWithdrawAdProgressDialog })
    }
}
