package com.b.w.mobile.ui.core.novice

import android.os.Looper
import app.wallet.withdraw.WalletManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import store.NoviceStore
import java.time.Duration

/** The D novice dialog: its confirm button shows the reward ad (slot 2005 here), whose record the reward then reports with the coins. */
@RunWith(RobolectricTestRunner::class)
class NoviceDRewardDialogTest {

    @Test
    fun theRewardAdGivesTheCoins() {
        val activity = NoviceTestHost.activity()
        NoviceTestHost.serveAd(activity, 2005)
        NoviceStore.config = null
        // The loading dialog the confirm button shows asks for its inflater under a hidden (empty) service name
        // (NoviceAdLoadingDialog.kt:30), which the app does not find; the test hands it the inflater so the job goes on.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("", activity.layoutInflater)
        val coins = WalletManager.coinBalance.value

        val dialog = NoviceDRewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.confirmButton.performClick()
        NoviceTestHost.idleUntil { NoviceStore.config != null }
        assertEquals(2005, NoviceStore.config?.slotId)

        // The home screen's onResume hands the reward on to the dialog
        dialog.onRewardReady()
        NoviceTestHost.idleUntil { WalletManager.coinBalance.value > coins }
        assertTrue(WalletManager.coinBalance.value > coins)
    }

    @Test
    fun theConfirmStopsTheCloseButtonsPulse() {
        ShadowChoreographer.setPaused(true)
        val activity = NoviceTestHost.activity()
        NoviceTestHost.noStrategy()
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("", activity.layoutInflater)
        val dialog = NoviceDRewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        // frames come with the clock, 16 ms apart
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames(900)
        val pulsing = dialog.binding.closeButton.scaleX
        frames(250)
        assertNotEquals(pulsing, dialog.binding.closeButton.scaleX, 0f)

        dialog.binding.confirmButton.performClick()
        frames(50)
        val stopped = dialog.binding.closeButton.scaleX
        frames(250)
        assertEquals(stopped, dialog.binding.closeButton.scaleX, 0f)
    }
}
