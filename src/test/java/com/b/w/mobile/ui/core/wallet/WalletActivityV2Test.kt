/*
 * Builds WalletActivityV2 with Robolectric and checks three things. Its text flipper must have one
 * child per line in the view model, back must open a Reward5RpDialog, and the withdraw area's
 * repeating scale animation must halt once the activity is destroyed. The animation test pauses
 * the Choreographer and advances the main looper by hand in 16 ms steps, so frames only run when
 * the test asks.
 */
package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WalletActivityV2Test {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    // The view model's lines run in the page's text flipper.
    @Test
    fun theFlipperRunsTheViewModelsLines() {
        val activity = Robolectric.buildActivity(WalletActivityV2::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // Reads the view model's current value after idling, so the flipper must already be filled
        // from that same state.
        assertEquals(activity.viewModel.itemsFlow.value.size, activity.viewBinding.viewFlipper.childCount)
    }

    // Leaving the page with the back key offers the daily reward first.
    @Test
    fun backOffersTheDailyReward() {
        val activity = Robolectric.buildActivity(WalletActivityV2::class.java).setup().get()
        // Back is called directly; the test asserts exactly one reward dialog and does not check
        // whether the activity finishes.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()

        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<Reward5RpDialog>().size)
    }

    // The withdraw area's endless pulse stops with the page.
    @Test
    fun closingThePageStopsItsPulse() {
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(WalletActivityV2::class.java).setup()
        val area = controller.get().viewBinding.withdrawArea
        // 16 ms is about one frame at 60 Hz; ms / 16 is integer division, so frames(100) runs 6
        // steps, 96 ms.
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames(100)
        controller.pause().stop().destroy()
        // Read after destroy: any later frame that still scaled the view would change this value.
        val stopped = area.scaleX
        frames(100)
        // A delta of 0 demands an exact match, so even the smallest scale step after destroy
        // fails.
        assertEquals(stopped, area.scaleX, 0f)
    }
}
