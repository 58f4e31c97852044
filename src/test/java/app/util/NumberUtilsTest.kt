/*
 * Checks that roundFloat and roundDouble give back 12 for 12 while the default locale is ar-EG. It
 * restores the previous locale afterwards.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NumberUtilsTest {

    @Test
    fun roundingReadsBackInALocaleWithOtherDigits() {
        val locale = Locale.getDefault()
        // ar-EG formats numbers with digits other than ASCII ones by default, which is the case
        // this test covers.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            assertEquals(12f, 12f.roundFloat(2))
            assertEquals(12.0, 12.0.roundDouble(2), 0.0)
        } finally {
            // The default locale is JVM-wide, so it is restored even if an assert fails. Otherwise
            // later tests would inherit ar-EG.
            Locale.setDefault(locale)
        }
    }
}
