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
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import prefs.MmkvPrefs
import prefs.PrefsHolder
import store.NoviceStore
import java.time.Duration

/** The D novice dialog: its confirm button shows the reward ad (slot 2005 here), whose record the reward then reports with the coins. */
@RunWith(RobolectricTestRunner::class)
class NoviceDRewardDialogTest {

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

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
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(5, "2005", "500", 100, 1)))
        // The strategy is read once a run: drop the one an earlier test loaded
        MivaLin.AdSession::class.java.getDeclaredField("state").apply { isAccessible = true }.set(MivaLin.AdSession.getInstance(), null)
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(5 to "5001"), listOf(5), listOf(AdSlot(2005, "", 0, 0, null, waterfall, null)))
        NoviceStore.config = null
        // The loading dialog the confirm button shows asks for its inflater under a hidden (empty) service name
        // (NoviceAdLoadingDialog.kt:30), which the app does not find; the test hands it the inflater so the job goes on.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("", activity.layoutInflater)
        val coins = WalletManager.coinBalance.value

        val dialog = NoviceDRewardDialog()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.confirmButton.performClick()
        idleUntil { NoviceStore.config != null }
        assertEquals(2005, NoviceStore.config?.slotId)

        // The home screen's onResume hands the reward on to the dialog
        dialog.onRewardReady()
        idleUntil { WalletManager.coinBalance.value > coins }
        assertTrue(WalletManager.coinBalance.value > coins)
    }
}
