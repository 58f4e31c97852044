package com.b.w.mobile.ui.core.novice

import ad.cache.ActivityGetter
import ad.cache.AdConfig
import ad.cache.CacheSdk
import ad.cache.StrategyManager
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.model.AdConfig as Strategy
import app.ads.model.AdInfo
import app.ads.model.AdSlot
import app.ads.model.ParallelWaterfall
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The E plan's novice dialog: after its reward it opens the novice splash, whose result 1012 closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class NoviceERewardDialogTest {

    @After
    fun noStrategy() {
        StrategyManager.instance.memoryStrategy = null
        MivaLin.AdSession::class.java.getDeclaredField("state").apply { isAccessible = true }.set(MivaLin.AdSession.getInstance(), null)
    }

    @Test
    fun theRewardOpensTheNoviceSplashWhoseResultClosesTheDialog() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("novice", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adConfig = AdConfig.Builder().withActivityGetter(object : ActivityGetter {
            override fun getCurrentActivity() = activity
        }).build()
        CacheSdk.init(application, adConfig)
        ad.cache.AppContextHolder.setConfig(adConfig)
        CacheSdk.registerAdWorkshop(5, CaldaTec.KsAdProvider())
        // the splash slot 1012 served by the Kuaishou stand-in
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(5, "1012", "300", 100, 1)))
        // The strategy is read once a run: drop the one an earlier test loaded
        noStrategy()
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(5 to "5001"), listOf(5), listOf(AdSlot(1012, "", 0, 0, null, waterfall, null)))
        val dialog = NoviceERewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        // what the reward ad's show callback calls after the ad (the claim's loading dialog before it stops on
        // its hidden system-service name)
        dialog.onRewardReady()
        val splashIntent: Intent? = shadowOf(activity).peekNextStartedActivityForResult()?.intent
        assertEquals(NoviceSplashActivity::class.java.name, splashIntent?.component?.className)

        val splash = Robolectric.buildActivity(NoviceSplashActivity::class.java, splashIntent).setup().get()
        for (step in 1..20) {
            if (splash.isFinishing) break
            Thread.sleep(20) // the ad loader answers from its own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        // its splash ad was shown, then reported, which ends the splash with 1012
        assertTrue(splash.viewBinding.adContainer.childCount > 0)
        assertEquals(1012, shadowOf(splash).resultCode)
        shadowOf(activity).receiveResult(splashIntent, 1012, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoviceERewardDialog })
    }

    @Test
    fun theSplashWithoutAnAdStillAnswers1012() {
        noStrategy()
        val splash = Robolectric.buildActivity(NoviceSplashActivity::class.java).setup().get()
        for (step in 1..20) {
            if (splash.isFinishing) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertEquals(1012, shadowOf(splash).resultCode)
    }
}
