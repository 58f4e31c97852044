/*
 * Runs AdLoader end to end under Robolectric against the registered platform adapters: each test
 * loads a slot from an in-memory strategy, checks which adapter class comes back, shows it in a
 * FrameLayout and compares the callback events. setUp wires prefs, an activity, the SDK with five
 * platform providers, then the strategy, in that order, before any load. Loading and showing
 * become blocking calls by pumping the main looper until a condition holds or 5 s pass. The last
 * two tests cover a slot missing from the strategy and a cached ad whose time has run out.
 */
package FenmeRa

import ad.cache.ActivityGetter
import ad.cache.AdConfig
import ad.cache.AppContextHolder
import ad.cache.CacheSdk
import ad.cache.StrategyManager
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.OnRewardVerifyCallback
import app.ads.RewardVerifier
import app.ads.model.AdConfig as Strategy
import app.ads.model.AdInfo
import app.ads.model.AdSlot
import app.ads.model.ParallelWaterfall
import app.error.ApiError
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * JUnit makes a new instance per test, so events starts empty in each.
 */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private lateinit var activity: Activity
    private lateinit var container: FrameLayout
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        val application = RuntimeEnvironment.getApplication()
        MMKV.initialize(application)
        // PrefsHolder gets a multi-process MMKV store named app before any ad code runs.
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        container = FrameLayout(activity)
        // The container is the activity's content view, so views shown in it are attached to a
        // window.
        activity.setContentView(container)
        // The SDK's current activity is always this test's activity.
        CacheSdk.init(application, AdConfig.Builder().withActivityGetter(object : ActivityGetter {
            override fun getCurrentActivity() = activity
        }).build())
        // Platform ids 2, 3, 5, 1002 and 1001 match the keys of the strategy's app-id map below.
        CacheSdk.registerAdWorkshop(2, ad.adapter.GdtAdProvider())
        CacheSdk.registerAdWorkshop(3, Ce2eee991Ce.BaiduAdProvider())
        CacheSdk.registerAdWorkshop(5, CaldaTec.KsAdProvider())
        CacheSdk.registerAdWorkshop(1002, ads.anythink.bridge.AdSdkInitializer())
        CacheSdk.registerAdWorkshop(1001, ad.video.PangleAdapter())
        // the strategy as the server hands it: the app id of each platform and the ad sources of each slot
        StrategyManager.instance.memoryStrategy = Strategy(
            mapOf(2 to "gdt-app", 3 to "baidu-app", 5 to "5001", 1001 to "pangle-app", 1002 to "at-app"),
            listOf(2, 3, 5, 1001, 1002),
            listOf(slot(1010, 2, "gdt-splash", "300"), slot(2000, 5, "2001", "500"), slot(1020, 1002, "at-interstitial", "200"),
                slot(1040, 1001, "pangle-banner", "100"), slot(1041, 3, "baidu-native", "400"),
                slot(2010, 5, "2002", "600"), slot(1042, 1001, "pangle-feed", "400"), slot(1021, 1002, "at-banner", "100")),
        )
    }

    /**
     * Each slot gets one waterfall with one AdInfo, so a slot loads from exactly one platform and
     * ad id; model is passed as given.
     */
    private fun slot(slotId: Int, platformId: Int, adId: String, model: String) =
        AdSlot(slotId, "", 0, 0, null, ParallelWaterfall(1, 0, mutableListOf(AdInfo(platformId, adId, model, 100, 1))), null)

    /**
     * Returns the loaded adapter, or null when onAdFailed fires or nothing answers within 5 s.
     */
    private fun load(slotId: Int): AdAdapter? {
        var result: AdAdapter? = null
        var done = false
        AdLoader.getInstance().loadAd(slotId, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                result = adFlyweight
                done = true
            }

            override fun onAdFailed() {
                done = true
            }
        })
        runUntil { done }
        return result
    }

    /**
     * Does not fail on timeout; the caller's !! or assertions then report the failure.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Waits for the until event, closed by default; every callback appends to events so tests can
     * assert their order.
     */
    private fun showAndClose(ad: AdAdapter, until: String = "closed") {
        ad.show(activity, container, object : AdShowCallback {
            override fun onAdShown() { events += "shown" }
            override fun onAdClicked() { events += "clicked" }
            override fun onAdClosed() { events += "closed" }
            override fun onAdShowFailed(adError: ApiError) { events += "failed" }
            // Only the slot id is recorded, so the event reads e.g. reported 1010.
            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                events += "reported $slotId"
            }
        })
        runUntil { until in events }
    }

    @Test
    fun splashAdOfGdtShowsAndCloses() {
        val ad = load(1010)!!
        assertEquals("ad.adapter.SplashAd2", ad.javaClass.name)

        showAndClose(ad)

        // The report must come right after shown and before the click.
        assertEquals(listOf("shown", "reported 1010", "clicked", "closed"), events)
    }

    @Test
    fun rewardVideoOfKuaishouGrantsItsReward() {
        val ad = load(2000)!!
        // The verify callback is set before show so a reward given during display is seen.
        var rewarded = false
        (ad as RewardVerifier).setRewardVerifyCallback(object : OnRewardVerifyCallback {
            override fun onRewardVerified() { rewarded = true }
        })

        showAndClose(ad)

        assertEquals("CaldaTec.RewardVideoAdAdapter", ad.javaClass.name)
        assertTrue(rewarded)
        assertEquals(listOf("shown", "reported 2000", "clicked", "closed"), events)
    }

    @Test
    fun interstitialOfAnyThinkShowsAndCloses() {
        val ad = load(1020)!!
        assertEquals("ads.anythink.bridge.InterstitialAdapter", ad.javaClass.name)

        showAndClose(ad)

        assertEquals(listOf("shown", "reported 1020", "clicked", "closed"), events)
    }

    @Test
    fun bannerOfPangleIsPlacedInTheScreen() {
        val ad = load(1040)!!
        assertEquals("ad.video.BannerExpressAd", ad.javaClass.name)

        showAndClose(ad)

        // Exactly one child: the banner view was added to the container.
        assertEquals(1, container.childCount)
        assertEquals(listOf("shown", "reported 1040", "clicked", "closed"), events)
    }

    @Test
    fun feedAdOfPangleReportsItsDislikeClose() {
        val ad = load(1042)!!
        assertEquals("ad.video.NativeFeedAd", ad.javaClass.name)

        showAndClose(ad)

        assertEquals(listOf("shown", "reported 1042", "clicked", "closed"), events)
    }

    @Test
    fun bannerOfAnyThinkLoadsWithoutACurrentActivity() {
        val config = AppContextHolder.getConfig()
        // Config is cleared only while loading and restored in finally, even if load throws;
        // showing still gets the activity.
        AppContextHolder.setConfig(null)
        val ad = try { load(1021) } finally { AppContextHolder.setConfig(config) }

        showAndClose(ad!!)

        assertEquals(listOf("shown", "reported 1021", "clicked", "closed"), events)
    }

    @Test
    fun templateAdOfBaiduReportsExposureAndClick() {
        val ad = load(1041)!!
        assertEquals("Ce2eee991Ce.ExpressAdAdapter", ad.javaClass.name)

        // Waits for clicked, not closed, and expects no closed event.
        showAndClose(ad, until = "clicked")

        assertEquals(listOf("shown", "reported 1041", "clicked"), events)
    }

    @Test
    fun fullScreenAdOfKuaishouReportsItsClose() {
        val ad = load(2010)!!
        assertEquals("CaldaTec.FullScreenAdAdapter", ad.javaClass.name)

        showAndClose(ad)

        assertEquals(listOf("shown", "reported 2010", "clicked", "closed"), events)
    }

    @Test
    fun aSlotWithoutStrategyFails() {
        var failed = false
        // Slot 1099 is not in the strategy, so the loader must answer with onAdFailed.
        AdLoader.getInstance().loadAd(1099, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdAdapter) {}
            override fun onAdFailed() { failed = true }
        })
        runUntil { failed }

        assertTrue(failed)
    }

    @Test
    fun anExpiredCacheEntryIsNotShown() {
        val first = load(1041)!!
        assertTrue(AdLoader.getInstance().canShowAd(1041))

        // Moves the main looper clock 3001 s ahead, which the test takes as past the cached ad's
        // life.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3001))

        assertFalse(AdLoader.getInstance().canShowAd(1041))
        // After expiry a fresh load must return a different adapter object.
        assertNotSame(first, load(1041))
    }
}
