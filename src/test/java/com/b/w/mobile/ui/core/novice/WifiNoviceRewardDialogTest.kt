package com.b.w.mobile.ui.core.novice

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import listener.CloseDismissListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

/**
 * The WiFi novice reward dialog rolls its amount up to the novice reward of the config, then offers its close button.
 * (Its claim stops at the loading dialog's hidden system-service name, NoviceAdLoadingDialog.kt:31.)
 */
@RunWith(RobolectricTestRunner::class)
class WifiNoviceRewardDialogTest {

    @Test
    fun theAmountRollsToTheRewardAndTheCloseButtonClosesTheDialog() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("novice", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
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
}
