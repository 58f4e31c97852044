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
import com.b.w.mobile.ui.core.DialogCenter
import com.tencent.mmkv.MMKV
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

/** The home screen's novice reward dialog (DialogCenter, the plan's group) gives its coins after its reward ad. */
@RunWith(RobolectricTestRunner::class)
class NoviceRewardDialogTest {

    @Test
    fun theRewardAdGivesTheCoins() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("novice", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adConfig = AdConfig.Builder().withActivityGetter(object : ActivityGetter {
            override fun getCurrentActivity() = activity
        }).build()
        CacheSdk.init(application, adConfig)
        // CacheSdk starts once a run: an earlier test's activity would stay the ads' host
        ad.cache.AppContextHolder.setConfig(adConfig)
        CacheSdk.registerAdWorkshop(5, CaldaTec.KsAdProvider())
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(5, "2001", "500", 100, 1)))
        // The strategy is read once a run: drop the one an earlier test loaded
        MivaLin.AdSession::class.java.getDeclaredField("state").apply { isAccessible = true }.set(MivaLin.AdSession.getInstance(), null)
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(5 to "5001"), listOf(5), listOf(AdSlot(2001, "", 0, 0, null, waterfall, null)))
        val coins = WalletManager.coinBalance.value

        val dialog = DialogCenter.createRewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        (dialog as NoviceRewardDialog).binding.image.performClick()
        val end = System.currentTimeMillis() + 8000
        while (WalletManager.coinBalance.value == coins && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }

        assertTrue(WalletManager.coinBalance.value > coins)
        // the shown ad marks the novice task active, which the home checks on resume to give a novice dialog its reward
        assertTrue(NorvoTia.NoviceManager.isTaskActive())
    }
}
