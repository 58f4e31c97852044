/*
 * Checks that NoviceManager keeps only the first splash ad record. The test sets up MMKV and the
 * global PrefsHolder, saves two records in a row, and reads back only the first.
 */
package NorvoTia

import com.tencent.mmkv.MMKV
import model.AdRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class NoviceManagerTest {

    @Test
    fun keepsOnlyTheFirstSplashAdRecord() {
        // PrefsHolder is global, so MMKV and the holder must be set up before any NoviceManager
        // call.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("novice", MMKV.MULTI_PROCESS_MODE)))

        NoviceManager.saveAdRecord("first", 1012, 2, "ad-1", 300)
        // This second save differs in every field. If it replaced the first, the assert below
        // would fail on each of them.
        NoviceManager.saveAdRecord("second", 1010, 3, "ad-2", 500)

        // The price is compared as 300L because AdRecord keeps it as a Long.
        assertEquals(AdRecord("first", 1012, 2, "ad-1", 300L), NoviceManager.getRecord())
    }
}
