package com.b.w.mobile.ui.core.dialog.luckydraw

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItem
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import prefs.MmkvPrefs
import prefs.PrefsHolder
import wallet.WithdrawItemMapper
import java.time.Duration

/**
 * The lucky draw wins when the item's coins plus the score are fewer than the ads watched.
 * LuckyDrawDialog.show asks the server for the wallet policy first, which stops on RewardApi's hidden header
 * names, so the dialog gets its arguments here; their two keys are hidden (one key), so the fake item stands for both.
 */
@RunWith(RobolectricTestRunner::class)
class LuckyDrawDialogTest {

    private fun draw(adsWatched: Int): List<Fragment> {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        WalletManager.getAdCountFlow().value = adsWatched
        val fake = WithdrawItem(0, 30, 30, null, 1, 5, false, false, false, true)
        val dialog = LuckyDrawDialog().apply { arguments = Bundle().apply { putString("", WithdrawItemMapper.toJson(fake)) } }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.drawButton.performClick()
        val end = System.currentTimeMillis() + 3000
        while (activity.supportFragmentManager.fragments.any { it is LuckyDrawDialog } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return activity.supportFragmentManager.fragments
    }

    @Test
    fun moreAdsThanCoinsWins() {
        val shown = draw(adsWatched = 3)
        assertTrue(shown.toString(), shown.any { it is NewLuckyDrawSuccessDialog })
    }

    @Test
    fun noAdsLoses() {
        val shown = draw(adsWatched = 0)
        assertTrue(shown.toString(), shown.any { it is LuckyDrawFailedDialog })
    }

    // After the scale-in the draw button pulses endlessly; closing the dialog without drawing stops it.
    @Test
    fun closingWithoutDrawingStopsThePulse() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LuckyDrawDialog()
        dialog.show(activity.supportFragmentManager, null)
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        frames(500)
        val button = dialog.binding.drawButton
        dialog.binding.closeButton.performClick()
        frames(50)
        val stopped = button.scaleX
        frames(100)
        assertEquals(stopped, button.scaleX, 0f)
    }
}
