package neo.android.ctscroge.tjb.main

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import ad.cache.StrategyManager
import app.ads.model.AdConfig
import app.ads.model.AdInfo
import app.ads.model.AdSlot
import app.ads.model.ParallelWaterfall
import com.b.w.mobile.ui.core.dialog.AgainRewardBDialog
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen the launcher hands on to: its tabs, and the quit hint on back with its reward ad. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun noStrategy() {
        StrategyManager.instance.memoryStrategy = null
        // and no strategy request that has read it
        MivaLin.AdSession::class.java.getDeclaredField("state").apply { isAccessible = true }.set(MivaLin.AdSession.getInstance(), null)
    }

    @Test
    fun theMainScreenShowsItsTabsAndBackOnTheFirstAsksBeforeQuitting() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Ads are on and the user is not premium: five tabs.
        assertEquals(5, main.viewBinding.tabLayout.tabCount)

        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val hint = main.supportFragmentManager.fragments.filterIsInstance<QuitHintDialog>().single()
        assertTrue(!main.isFinishing)
        // its buttons can be seen and tapped: each has a size and its word
        for ((button, word) in listOf(hint.binding.adButton to "Ad", hint.binding.launcherButton to "Home")) {
            assertEquals(word, button.text.toString())
            assertTrue(button.width > 0 && button.height > 0)
        }

        // Its close button shows after three seconds and closes the hint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(hint.binding.closeButton.width > 0 && hint.binding.closeButton.drawable != null)
        hint.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.none { it is QuitHintDialog })
    }

    @Test
    fun aClosedMainScreenLeavesNoObserverOnTheProcess() {
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
            .get(ProcessLifecycleOwner.get().lifecycle) as Iterable<Map.Entry<Any, Any>>
        assertTrue(observers.none { it.key.javaClass.name.startsWith(MainActivity::class.java.name) })
    }

    @Test
    fun theQuitHintsRewardAdEndsInTheCoinDialog() {
        // the strategy as the server hands it: slot 2000 served by the Kuaishou stand-in
        StrategyManager.instance.memoryStrategy = AdConfig(mapOf(5 to "5001"), listOf(5),
            listOf(AdSlot(2000, "", 0, 0, null, ParallelWaterfall(1, 0, mutableListOf(AdInfo(5, "2001", "500", 100, 1))), null)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val hint = main.supportFragmentManager.fragments.filterIsInstance<QuitHintDialog>().single()
        hint.binding.adButton.performClick()
        // the ad is shown and reported; the started task's reward event opens the coin dialog
        for (second in 1..10) {
            if (main.supportFragmentManager.fragments.any { it is AgainRewardBDialog }) break
            Thread.sleep(200) // the ad loader answers from its own threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertTrue(main.supportFragmentManager.fragments.any { it is AgainRewardBDialog })
    }
}
