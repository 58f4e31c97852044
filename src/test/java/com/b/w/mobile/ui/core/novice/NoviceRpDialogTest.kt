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
import app.wallet.withdraw.WalletManager
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.model.LottieCompositionCache
import com.tencent.mmkv.MMKV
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

/** The novice RP dialog: its button loads the reward ad (2001), whose report gives the coins and closes it. */
@RunWith(RobolectricTestRunner::class)
class NoviceRpDialogTest {

    @Test
    fun theRewardAdGivesTheCoinsAndCloses() {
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
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(5, "2001", "500", 100, 1)))
        MivaLin.AdSession::class.java.getDeclaredField("state").apply { isAccessible = true }.set(MivaLin.AdSession.getInstance(), null)
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(5 to "5001"), listOf(5), listOf(AdSlot(2001, "", 0, 0, null, waterfall, null)))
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
        val end = System.currentTimeMillis() + 10000
        while (dialog.isAdded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        LottieCompositionFactory.clearCache(application)

        assertTrue(WalletManager.coinBalance.value > coins)
        assertFalse(dialog.isAdded)
    }
}
