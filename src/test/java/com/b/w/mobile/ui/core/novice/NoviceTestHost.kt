package com.b.w.mobile.ui.core.novice

import ad.cache.ActivityGetter
import ad.cache.AdConfig
import ad.cache.CacheSdk
import ad.cache.StrategyManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads.model.AdConfig as Strategy
import app.ads.model.AdInfo
import app.ads.model.AdSlot
import app.ads.model.ParallelWaterfall
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

/** The host of the novice dialog tests: an activity with the app's prefs, whose ads come from the Kuaishou stand-in. */
internal object NoviceTestHost {

    fun activity(): AppCompatActivity {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("novice", MMKV.MULTI_PROCESS_MODE)))
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** The stand-in serves [slot] (an ad of that id at [price]) to [activity]. */
    fun serveAd(activity: AppCompatActivity, slot: Int, price: String = "500") {
        val adConfig = AdConfig.Builder().withActivityGetter(object : ActivityGetter {
            override fun getCurrentActivity() = activity
        }).build()
        CacheSdk.init(activity.application, adConfig)
        // CacheSdk starts once a run: an earlier test's activity would stay the ads' host
        ad.cache.AppContextHolder.setConfig(adConfig)
        CacheSdk.registerAdWorkshop(5, CaldaTec.KsAdProvider())
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(5, slot.toString(), price, 100, 1)))
        noStrategy()
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(5 to "5001"), listOf(5), listOf(AdSlot(slot, "", 0, 0, null, waterfall, null)))
    }

    /** The strategy is read once a run: drops the one an earlier test loaded. */
    fun noStrategy() {
        StrategyManager.instance.memoryStrategy = null
        MivaLin.AdSession::class.java.getDeclaredField("state").apply { isAccessible = true }.set(MivaLin.AdSession.getInstance(), null)
    }

    /** Runs the main looper until [done] (the ad loader answers from its own threads), at most [seconds]. */
    fun idleUntil(seconds: Int = 8, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }
}
