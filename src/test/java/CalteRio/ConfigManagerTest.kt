/*
 * Tests that ConfigManager reads a stored reward config before any fetch, and that fetchConfig
 * calls back even when the fetch fails.
 */
package CalteRio

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class ConfigManagerTest {

    /**
     * Resets the static cachedConfig to null through reflection, so a config from an earlier test
     * can't answer for this one.
     */
    private fun clearCache() = ConfigManager::class.java.getDeclaredField("cachedConfig").apply { isAccessible = true }.set(null, null)

    @After
    fun tearDown() = clearCache()

    @Test
    fun theStoredRewardConfigIsReadBeforeAnyFetch() {
        clearCache()
        PrefsHolder.prefs.putString(ConfigManager.configKey, """{"appRewardSystem":{"noviceRewardShow":1,"noviceRewardGet":2,"noviceDoubleRewardShow":3,"noviceDoubleRewardGet":4,"rewardCeilingValue":5,"tokenRate":7}}""")

        assertEquals(7, ConfigManager.getRewardConfig().tokenRate)
    }

    @Test
    fun aFailedFetchStillEnds() {
        var ended = false
        // Waits up to 100 rounds of looper idling plus a 50 ms sleep, about 5 s, for the callback.
        ConfigManager.fetchConfig { ended = true }
        repeat(100) {
            if (!ended) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }

        assertTrue(ended)
    }
}
