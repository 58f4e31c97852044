/*
 * Tests two ways out of CommonNoRPDialog: a task reward posted on the shared bus replaces it with
 * the coin dialog, and an ad that fails to show closes it. The first test sets up context and
 * preferences by hand and posts a TaskPositionReward; the second uses NoviceTestHost to serve slot
 * 2000 from a registry entry whose splash fails on show. The registry entry and strategy are
 * removed in a finally block, so later tests see neither, even when the assertion fails.
 */
package com.b.w.mobile.ui.core.dialog

import android.os.Looper
import ad.cache.StrategyManager
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdWorkshopRegistry
import app.ads.model.AdConfig as Strategy
import app.ads.model.AdInfo
import app.ads.model.AdSlot
import app.ads.model.ParallelWaterfall
import app.task.reward.TaskPositionReward
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.novice.NoviceERewardDialogTest
import com.b.w.mobile.ui.core.novice.NoviceTestHost
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonNoRPDialogTest {

    @Test
    fun itsTaskRewardOpensTheCoinDialogInItsPlace() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("no-rp", MMKV.MULTI_PROCESS_MODE)))
        // The preference value is written before the host and the dialog are created, so it is in
        // place whenever they read it.
        PrefsHolder.get().putInt("", 5)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog's position "charge" is the same as the one carried by the TaskPositionReward
        // posted below.
        CommonNoRPDialog.newInstance("charge").showNow(host.supportFragmentManager, "no-rp")
        shadowOf(Looper.getMainLooper()).idle()

        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(TaskPositionReward::class.java.name, TaskPositionReward("charge", 7), 0L)
        // Ten 16 ms steps give 160 ms of clock for delivery and the fragment transactions that
        // swap the dialogs.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

        // distinct() folds repeated classes into one, so several coin dialogs still pass, but any
        // remaining CommonNoRPDialog fails the comparison.
        val shown = host.supportFragmentManager.fragments
        // The bus is application-wide: observers left by earlier tests may show a coin dialog too
        assertEquals(listOf(AgainRewardBDialog::class.java), shown.map { it.javaClass }.distinct())
    }

    @Test
    fun anAdThatFailsToShowClosesTheDialog() {
        val host = NoviceTestHost.activity()
        NoviceTestHost.serveAd(host, 2000, "300")
        // Key 9 in the registry now makes ads whose show fails.
        AdWorkshopRegistry.adWorkshops[9] = NoviceERewardDialogTest.ShowFailingSplashes()
        // The waterfall holds a single AdInfo whose first field is 9, the same key as the workshop
        // put in the registry above.
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(9, "2000-fails", "300", 100, 1)))
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(9 to "9001"), listOf(9), listOf(AdSlot(2000, "", 0, 0, null, waterfall, null)))
        try {
            val dialog = CommonNoRPDialog.newInstance("charge")
            dialog.showNow(host.supportFragmentManager, "no-rp")
            // idleUntil keeps running the looper until the dialog is removed; if that never
            // happens the assertion after it fails.
            NoviceTestHost.idleUntil { !dialog.isAdded }
            // the dialog is not cancelable: a failed show must close it as a failed load does
            assertFalse(dialog.isAdded)
        } finally {
            AdWorkshopRegistry.adWorkshops.remove(9)
            NoviceTestHost.noStrategy()
        }
    }
}
