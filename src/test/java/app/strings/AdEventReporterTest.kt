/*
 * Checks that a banner ad loaded and then closed adds its price of 25 to UserInfoHolder.revenue
 * exactly once across both AdEventReporter calls.
 */
package app.strings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import user.UserInfoHolder

@RunWith(RobolectricTestRunner::class)
class AdEventReporterTest {

    @Test
    fun aLoadedAndClosedBannerAddsItsPriceOnce() {
        val reporter = AdEventReporter()
        // UserInfoHolder is global, so the test compares against the revenue read before the calls
        // instead of against zero.
        val before = UserInfoHolder.revenue

        reporter.onAdResult("uuid", 1040, 100, 1001, "banner", 1001, "banner", 25, 1, 10L, null, "")
        // This close uses the same uuid and price as the result above. Counting both calls would
        // raise the revenue by 50.
        reporter.onAdClose("uuid", 1040, 100, 1001, "banner", 1001, "banner", 25, 1, 10L, 0L, null, "")

        assertEquals(before + 25, UserInfoHolder.revenue)
    }
}
