package com.b.w.mobile.ui.core.novice

import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.wallet.withdraw.WalletManager
import com.b.w.mobile.ui.core.DialogCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The home screen's novice reward dialog (DialogCenter, the plan's group) gives its coins after its reward ad. */
@RunWith(RobolectricTestRunner::class)
class NoviceRewardDialogTest {

    @Test
    fun theRewardAdGivesTheCoins() {
        val activity = NoviceTestHost.activity()
        NoviceTestHost.serveAd(activity, 2001)
        val coins = WalletManager.coinBalance.value

        val dialog = DialogCenter.createRewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        (dialog as NoviceRewardDialog).binding.image.performClick()
        NoviceTestHost.idleUntil { WalletManager.coinBalance.value > coins }

        assertTrue(WalletManager.coinBalance.value > coins)
        // the shown ad marks the novice task active, which the home checks on resume to give a novice dialog its reward
        assertTrue(NorvoTia.NoviceManager.isTaskActive())
    }

    @Test
    fun aTapBeforeTheCountdownEndsLoadsOneRewardAd() {
        val activity = NoviceTestHost.activity()
        NoviceTestHost.serveAd(activity, 2001)
        val dialog = DialogCenter.createRewardDialog() as NoviceRewardDialog
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val balances = CopyOnWriteArrayList<Int>()
        activity.lifecycleScope.launch(Dispatchers.Unconfined) { WalletManager.coinBalance.collect { balances += it } }

        dialog.binding.image.performClick()
        // the countdown ends after the tap: it must not load and reward a second ad
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50) // the ad loader answers from its own threads
        }
        // the balance before, then one reward's
        assertEquals(2, balances.size)
    }

    @Test
    fun aFailedRewardAdLetsTheUserTapAgain() {
        val activity = NoviceTestHost.activity()
        NoviceTestHost.noStrategy()
        val dialog = DialogCenter.createRewardDialog() as NoviceRewardDialog
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.image.performClick()
        NoviceTestHost.idleUntil(2) { dialog.binding.image.isClickable }

        assertTrue(dialog.binding.image.isClickable)
    }
}
