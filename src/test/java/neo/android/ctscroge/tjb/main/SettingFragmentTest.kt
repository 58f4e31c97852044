/*
 * Puts SettingFragment in a bare AppCompatActivity and checks that its three rows show their words
 * and have a laid-out size. It then follows About to AboutActivity, expects the package's
 * versionName formatted into about_version there, and expects the user-agreement text to start
 * WebActivity.
 */
package neo.android.ctscroge.tjb.main

import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import com.b.w.mobile.ui.core.about.AboutActivity
import com.b.w.mobile.ui.core.web.WebActivity
import com.tencent.mmkv.MMKV
import android.os.Looper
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

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    @Test
    fun itsRowsShowAndAboutOpensTheAboutPageWithTheVersionAndItsAgreementLink() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling the main looper lets pending layout run, so the rows have a width and height when
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // the rows can be seen and tapped: each has a size and its word
        for ((row, word) in listOf(fragment.binding.itemAbout to "About", fragment.binding.itemVersion to "Version",
                fragment.binding.itemWebPage to "Web page")) {
            assertEquals(word, row.text.toString())
            assertTrue(row.width > 0 && row.height > 0)
        }

        fragment.binding.itemAbout.performClick()
        // Robolectric records started activities instead of launching them; each one is taken from
        // the starter's shadow and, where needed, built by hand.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, started.component?.className)

        val about = Robolectric.buildActivity(AboutActivity::class.java, started).setup().get()
        // The expected text is the installed package's versionName put into the about_version
        // string, so the test follows whatever version the build sets.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals(app.getString(com.b.w.mobile.ui.core.R.string.about_version, version), about.viewBinding.tvVersion.text.toString())

        about.viewBinding.tvUserAgreement.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(about).nextStartedActivity.component?.className)
    }
}
