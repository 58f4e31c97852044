/*
 * Shows NoviceRewardAccountDialog on a bare activity and lets 6 s of looper time pass with no tap.
 * Meanwhile an observer on the application-scoped FlowBusCore counts FlowEvent posts. The dialog
 * must show the novice amount, remove itself and post exactly one event.
 */
package com.b.w.mobile.ui.core.novice

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.util.AppContextHolder
import app.wallet.withdraw.FlowEvent
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The novice reward account: its countdown presses the reward button, which closes it and has the home refresh the coins. */
@RunWith(RobolectricTestRunner::class)
class NoviceRewardAccountDialogTest {

    @Test
    fun theCountdownClaimsTheReward() {
        // Stores the application for code that reads AppContextHolder; this is done before the
        // activity and dialog are built.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var refreshes = 0
        // The observer is bound to the activity's lifecycle at STARTED and runs on Main.immediate,
        // so posts are counted on the looper idled below.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            activity, FlowEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: FlowEvent -> refreshes++ }

        val dialog = NoviceRewardAccountDialog()
        dialog.show(activity.supportFragmentManager, null)
        // Six seconds of looper clock let the countdown run out on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // The novice reward (666 cents) at the coin rate
        assertEquals("6.66", dialog.binding.amountView.text.toString())
        // isAdded turning false shows the dialog dismissed itself after the countdown.
        assertFalse(dialog.isAdded)
        // Exactly one event, so the reward was claimed and the refresh was posted only once.
        assertEquals(1, refreshes)
    }
}
