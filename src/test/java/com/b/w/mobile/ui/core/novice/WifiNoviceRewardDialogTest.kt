package com.b.w.mobile.ui.core.novice

import android.os.Looper
import android.view.View
import listener.CloseDismissListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import java.time.Duration

/**
 * The WiFi novice reward dialog rolls its amount up to the novice reward of the config, then offers its close button.
 * (Its claim stops at the loading dialog's hidden system-service name, NoviceAdLoadingDialog.kt:31.)
 */
@RunWith(RobolectricTestRunner::class)
class WifiNoviceRewardDialogTest {

    @Test
    fun theAmountRollsToTheRewardAndTheCloseButtonClosesTheDialog() {
        val activity = NoviceTestHost.activity()
        var closed = false

        val dialog = WifiNoviceRewardDialog()
        dialog.setCloseDismissListener(object : CloseDismissListener {
            override fun onClose() {
                closed = true
            }
        })
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))

        // the default config's novice reward: 666 hundredths
        assertEquals("6.66", dialog.binding.counterText.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.closeButton.visibility)
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun theRewardTapStopsThePulse() {
        ShadowChoreographer.setPaused(true)
        val activity = NoviceTestHost.activity()
        NoviceTestHost.noStrategy()
        // the claim's loading dialog asks for its inflater under a hidden (empty) service name
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("", activity.layoutInflater)
        val dialog = WifiNoviceRewardDialog()
        dialog.showNow(activity.supportFragmentManager, null)
        // frames come with the clock, 16 ms apart
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        // the pulse starts a (real) second after the intro, with the lottie view
        NoviceTestHost.idleUntil(3) { dialog.binding.lottieView.visibility == View.VISIBLE }
        val pulsing = dialog.binding.iconImage.scaleX
        frames(250)
        assertNotEquals(pulsing, dialog.binding.iconImage.scaleX, 0f)

        dialog.binding.rewardButton.performClick()
        frames(50)
        val stopped = dialog.binding.iconImage.scaleX
        frames(250)
        assertEquals(stopped, dialog.binding.iconImage.scaleX, 0f)
    }
}
