/*
 * Shows BatteryChargeRPDialog in its reward mode over a bare activity and checks what closing it
 * stops: the reward and the endless animations. Both tests pause the Choreographer so animation
 * frames come only as the fake clock is advanced, set the context and an MMKV store, and use
 * showNow so the dialog's binding exists as soon as the call returns.
 */
package com.b.w.mobile.ui.core.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
class BatteryChargeRPDialogTest {

    @Test
    fun closingItDuringTheCountdownStartsNoReward() {
        // frames come with the clock: its endless animations would otherwise run the clock past the countdown
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("battery-rp", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The balance is read before the dialog is shown, so the final comparison is against
        // whatever earlier tests left, not against zero.
        val coins = WalletManager.coinBalance.value
        // its reward mode: the action button runs the click-reward task
        val dialog = BatteryChargeRPDialog.newInstance(true, true)
        dialog.showNow(host.supportFragmentManager, "battery-rp")
        // One second runs before the close, so the dialog is already counting down when it is
        // dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        dialog.binding.closeButton.performClick()
        // Five more seconds pass after the close so that any timed reward step left running would
        // have fired before the balance is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(coins, WalletManager.coinBalance.value)
    }

    // After the fade the action button pulses and the icon turns endlessly; closing the dialog stops both.
    @Test
    fun closingStopsThePulseAndTheTurn() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("battery-rp", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = BatteryChargeRPDialog.newInstance(true, true)
        dialog.showNow(host.supportFragmentManager, "battery-rp")
        // Each call runs ms / 16 steps of 16 ms: frames(500) is 31 steps or 496 ms, frames(50) is
        // 3 steps or 48 ms, frames(100) is 6 steps or 96 ms.
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames(500)
        val button = dialog.binding.actionButton
        val icon = dialog.binding.rotatingIcon
        dialog.binding.closeButton.performClick()
        // A few frames after the click let the cancels take effect before the values are sampled.
        frames(50)
        val pulse = button.scaleX
        val turn = icon.rotation
        frames(100)
        // A delta of 0 means any movement at all over the next 96 ms fails the test.
        assertEquals(pulse, button.scaleX, 0f)
        assertEquals(turn, icon.rotation, 0f)
    }
}
