/*
 * Tests PrefsHolder over the MMKV "app" store: a long written before the holder is rebuilt reads
 * back after it, and a key read as another type gives the passed default.
 */
package prefs

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsHolderTest {

    private fun initHolder() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    @Test
    fun aPreferenceReadsBackAfterTheHolderIsRebuilt() {
        initHolder()
        PrefsHolder.store().putLong("start", 42L)

        initHolder()

        assertEquals(42L, PrefsHolder.get().getLong("start", 0L))
    }

    @Test
    fun aReadOfAnotherTypeAnswersTheDefault() {
        initHolder()
        // history holds a String, so getInt and getBoolean find no value of their type and answer
        // their defaults, 9 and true.
        PrefsHolder.get().putString("history", "123")

        assertEquals(9, PrefsHolder.get().getInt("history", 9))
        assertEquals(true, PrefsHolder.get().getBoolean("history", true))
    }
}
