package com.b.w.mobile.ui.core.novice

import android.os.Looper
import app.wallet.withdraw.WalletManager
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The novice RP dialog: its button loads the reward ad (2001), whose report gives the coins and closes it. */
@RunWith(RobolectricTestRunner::class)
class NoviceRpDialogTest {

    @Test
    fun theRewardAdGivesTheCoinsAndCloses() {
        val activity = NoviceTestHost.activity()
        NoviceTestHost.serveAd(activity, 2001)
        val coins = WalletManager.coinBalance.value

        val dialog = NoviceRpDialog()
        // The animation's asset name is a hidden value (""), which Lottie refuses: stand in an empty animation under that name
        val animation = LottieCompositionFactory.fromJsonStringSync("""{"v":"5.0.0","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", null)
        LottieCompositionCache.getInstance().put("asset_", animation.value!!)
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The novice reward (666 cents) at the coin rate
        assertEquals("6.66", dialog.binding.tvReward.text.toString())
        dialog.binding.btnClose.performClick()
        NoviceTestHost.idleUntil(10) { !dialog.isAdded }
        LottieCompositionFactory.clearCache(activity)

        assertTrue(WalletManager.coinBalance.value > coins)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aFailedAutomaticAdLetsTheUserTapAgain() {
        val activity = NoviceTestHost.activity()
        NoviceTestHost.noStrategy()
        val dialog = NoviceRpDialog()
        val animation = LottieCompositionFactory.fromJsonStringSync("""{"v":"5.0.0","fr":30,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", null)
        LottieCompositionCache.getInstance().put("asset_", animation.value!!)
        dialog.show(activity.supportFragmentManager, null)
        // the 3 s countdown runs out and asks for the ad by itself, which fails to load
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        NoviceTestHost.idleUntil(3) { dialog.binding.btnClose.isClickable }
        LottieCompositionFactory.clearCache(activity)

        assertTrue(dialog.binding.btnClose.isClickable)
    }
}
