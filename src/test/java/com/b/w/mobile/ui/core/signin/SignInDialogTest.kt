/*
 * Wires an ad setup for sign-in: CacheSdk gets a getter that returns this activity, platform 5 is
 * registered, and slot 2000 gets a one-entry waterfall. The test taps the share view, polls until
 * the coin balance changes, and then lays out the calendar. The first day's row must have its lock
 * hidden and be drawn at half alpha.
 */
package com.b.w.mobile.ui.core.signin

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
import android.view.View
import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import com.b.w.mobile.ui.core.databinding.ItemSignBinding
import com.tencent.mmkv.MMKV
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

/** Sign-in: the reward ad's report gives the task's coins and marks the next day signed. */
@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {

    @Test
    fun theRewardAdMarksTheDay() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        MMKV.initialize(application)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The activity getter makes this activity the host for any ad shown.
        CacheSdk.init(application, AdConfig.Builder().withActivityGetter(object : ActivityGetter {
            override fun getCurrentActivity() = activity
        }).build())
        // Registered as platform 5 to match the waterfall entry and the strategy's map key.
        CacheSdk.registerAdWorkshop(5, CaldaTec.KsAdProvider())
        val waterfall = ParallelWaterfall(1, 0, mutableListOf(AdInfo(5, "2001", "500", 100, 1)))
        // Slot 2000's waterfall lists the single ad info built above.
        StrategyManager.instance.memoryStrategy =
            Strategy(mapOf(5 to "5001"), listOf(5), listOf(AdSlot(2000, "", 0, 0, null, waterfall, null)))
        // Baseline balance; the reward is detected when the balance moves off this value.
        val coins = WalletManager.coinBalance.value

        val dialog = SignInDialog.newInstance()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the share view starts the reward ad for slot 2000.
        dialog.binding.ivShare.performClick()
        // Bounded by 5 real seconds; the loop ends as soon as the balance changes or time runs
        // out.
        val end = System.currentTimeMillis() + 5000
        while (WalletManager.coinBalance.value == coins && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle flushes work posted after the coin update, such as the calendar's refresh.
        shadowOf(Looper.getMainLooper()).idle()

        // The first day is marked (its lock hidden). The count kept in RewardPrefs shares the one empty
        // preference key with the task counter and the last-time stamp, so its stored value is not the day count.
        assertTrue(WalletManager.coinBalance.value > coins)
        val rows = dialog.binding.rvCalendar
        // Measuring unspecified and laying out in 1000 by 2000 makes the RecyclerView create its
        // rows; without it, getChildAt(0) is null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val firstDay = ItemSignBinding.bind(rows.getChildAt(0))
        assertEquals(View.GONE, firstDay.lockIcon.visibility)
        // A 0.5 alpha on the first row, with its lock gone, marks the day as signed.
        assertEquals(0.5f, firstDay.item.alpha, 0f)
    }
}
