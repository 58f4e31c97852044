/*
 * Robolectric tests for the novice E reward dialog and the novice splash activity it opens. The
 * first test calls the dialog's onRewardReady and captures the splash intent started for a result.
 * It builds the splash from that intent and pumps the main looper while the ad loader's threads
 * answer. It then feeds the splash's result code 1012 back to the host activity and expects the
 * dialog to be gone. The other tests check three things: the splash still finishes with 1012 when
 * no slot is configured, it does so when its ad fails to show, and a claim tap freezes the pulse
 * animation.
 */
package com.b.w.mobile.ui.core.novice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import ad.cache.StrategyManager
import app.ads.Ad
import app.ads.AdBase
import app.ads.AdInfo
import app.ads.AdProvider
import app.ads.AdShowCallback
import app.ads.AdWorkshopRegistry
import app.ads.model.AdConfig as Strategy
import app.ads.model.AdSlot
import app.ads.model.ParallelWaterfall
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import java.time.Duration

/** The E plan's novice dialog: after its reward it opens the novice splash, whose result 1012 closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class NoviceERewardDialogTest {

    /**
     * Runs after every test, because the strategy and ad session are static: without this, one
     * test's slot would still serve the next test.
     */
    @After
    fun noStrategy() = NoviceTestHost.noStrategy()

    @Test
    fun theRewardOpensTheNoviceSplashWhoseResultClosesTheDialog() {
        val activity = NoviceTestHost.activity()
        // the splash slot 1012 served by the Kuaishou stand-in
        NoviceTestHost.serveAd(activity, 1012, "300")
        val dialog = NoviceERewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        // Runs all queued main-thread work so the dialog's views exist before onRewardReady is
        // called.
        shadowOf(Looper.getMainLooper()).idle()

        // what the reward ad's show callback calls after the ad (the claim's loading dialog before it stops on
        // its hidden system-service name)
        dialog.onRewardReady()
        // peek leaves the intent queued and gives null if nothing was started, so the assertion
        // below then fails on a null class name.
        val splashIntent: Intent? = shadowOf(activity).peekNextStartedActivityForResult()?.intent
        assertEquals(NoviceSplashActivity::class.java.name, splashIntent?.component?.className)

        // setup takes the splash through create, start and resume with the same intent the dialog
        // built.
        val splash = Robolectric.buildActivity(NoviceSplashActivity::class.java, splashIntent).setup().get()
        // Polls at most 20 rounds; each round is 20 ms of real sleep plus 500 ms of looper clock,
        // so up to 10 s of looper time. It stops early once the splash finishes.
        for (step in 1..20) {
            if (splash.isFinishing) break
            Thread.sleep(20) // the ad loader answers from its own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // its splash ad was shown, then reported, which ends the splash with 1012
        assertTrue(splash.viewBinding.adContainer.childCount > 0)
        // The code the splash passed to setResult before finishing.
        assertEquals(1012, shadowOf(splash).resultCode)
        // Delivers the result to the host as onActivityResult would, so the dialog's result
        // handling runs.
        shadowOf(activity).receiveResult(splashIntent, 1012, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Passes only if no NoviceERewardDialog is left among the fragments after one second of
        // looper time.
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoviceERewardDialog })
    }

    @Test
    fun theSplashWithoutAnAdStillAnswers1012() {
        // Clears any slot, so the splash has no ad to load and has to finish along its no-ad path.
        noStrategy()
        val splash = Robolectric.buildActivity(NoviceSplashActivity::class.java).setup().get()
        for (step in 1..20) {
            if (splash.isFinishing) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertEquals(1012, shadowOf(splash).resultCode)
    }

    @Test
    fun theClaimStopsThePulse() {
        // A paused choreographer ties frame callbacks to the looper clock, so the pulse's scale
        // changes only with the idleFor steps below.
        ShadowChoreographer.setPaused(true)
        val activity = NoviceTestHost.activity()
        noStrategy()
        // the claim's loading dialog asks for its inflater under a hidden (empty) service name
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("", activity.layoutInflater)
        val dialog = NoviceERewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        // frames come with the clock, 16 ms apart
        val frames = { ms: Int -> repeat(ms / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
        // 900 / 16 gives 56 steps, which is 896 ms of frames, enough for the pulse to have
        // started.
        frames(900)
        // Reads the scale, then reads it again 240 ms later (15 frames); a difference shows the
        // pulse is running.
        val pulsing = dialog.binding.pulseIcon.scaleX
        frames(250)
        // A delta of 0f makes this an exact comparison of the two floats.
        assertNotEquals(pulsing, dialog.binding.pulseIcon.scaleX, 0f)

        // After the claim, 3 frames let the stop take effect; then 15 more frames must leave the
        // scale unchanged.
        dialog.binding.claimButton.performClick()
        frames(50)
        val stopped = dialog.binding.pulseIcon.scaleX
        frames(250)
        assertEquals(stopped, dialog.binding.pulseIcon.scaleX, 0f)
    }

    /** A platform (9) whose splash loads, then fails to show. */
    internal class ShowFailingSplashes : AdProvider() {
        /**
         * Type 9 ties this provider to the registry key and to the waterfall entry's platform in
         * the test below.
         */
        override fun getAdType() = 9
        override fun onLoad(context: Context) {}
        /**
         * The splash reports a load during preload so the waterfall selects it; showAd then
         * reports an error instead of adding a view.
         */
        override fun createSplash(adInfo: AdInfo): Ad = object : AdBase(adInfo) {
            override fun preload() {
                super.preload()
                reportLoad("0")
            }

            override fun showAd(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) =
                notifyShowError(0, "")
        }
    }

    @Test
    fun aSplashAdThatFailsToShowStillAnswers1012() {
        val activity = NoviceTestHost.activity()
        NoviceTestHost.serveAd(activity, 1012, "300")
        // serveAd registered platform 5 and set a slot; this registration and the strategy
        // assigned next replace it with platform 9.
        AdWorkshopRegistry.adWorkshops[9] = ShowFailingSplashes()
        // A waterfall whose only entry is the platform 9 ad.
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(app.ads.model.AdInfo(9, "1012-fails", "300", 100, 1)))
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(9 to "9001"), listOf(9), listOf(AdSlot(1012, "", 0, 0, null, waterfall, null)))
        // The finally block removes the registry entry even if an assertion fails, so later tests
        // never get the failing provider.
        try {
            val splash = Robolectric.buildActivity(NoviceSplashActivity::class.java).setup().get()
            for (step in 1..20) {
                if (splash.isFinishing) break
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
            // Even though its ad never shows, the splash ends with 1012.
            assertEquals(1012, shadowOf(splash).resultCode)
        } finally {
            AdWorkshopRegistry.adWorkshops.remove(9)
        }
    }
}
