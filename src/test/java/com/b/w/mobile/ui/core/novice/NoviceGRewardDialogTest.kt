/*
 * Robolectric tests for the novice G reward dialog. With no ad slot, its scale layer has to be
 * visible once 700 ms of looper time pass. With banner slot 1042 served, the banner view has to be
 * added inside the dialog's ad card.
 */
package com.b.w.mobile.ui.core.novice

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The G plan's novice reward dialog. */
@RunWith(RobolectricTestRunner::class)
class NoviceGRewardDialogTest {

    @Test
    fun theRewardLayerScalesInVisible() {
        val activity = NoviceTestHost.activity()
        // There is no @After in this class, so the strategy left by an earlier test is cleared
        // here.
        NoviceTestHost.noStrategy()
        val dialog = NoviceGRewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        // the layer scales in after 200 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

        assertEquals(View.VISIBLE, dialog.binding.scaleLayer.visibility)
    }

    @Test
    fun theBannerShowsInItsCard() {
        val activity = NoviceTestHost.activity()
        // the banner slot 1042 served by the Kuaishou stand-in
        NoviceTestHost.serveAd(activity, 1042, "100")
        val dialog = NoviceGRewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        // 2100 ms of looper time go first; idleUntil then polls for up to its default 8 real
        // seconds until the card gets a child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        NoviceTestHost.idleUntil { dialog.binding.adCard.childCount > 0 }

        // Exactly one child, so the banner was added once.
        assertEquals(1, dialog.binding.adCard.childCount)
        assertEquals(View.VISIBLE, dialog.binding.adCard.visibility)
    }
}
