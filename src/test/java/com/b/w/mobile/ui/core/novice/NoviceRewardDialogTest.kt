package com.b.w.mobile.ui.core.novice

import android.os.Looper
import app.wallet.withdraw.WalletManager
import com.b.w.mobile.ui.core.DialogCenter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
