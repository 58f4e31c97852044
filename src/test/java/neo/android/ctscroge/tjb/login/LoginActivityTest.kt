/*
 * Robolectric test of LoginActivity's login button. The tap must start an intent aimed at
 * WXEntryActivity, which the package manager also resolves. Draining the main looper afterward
 * must throw a NullPointerException. The Before hook sets the app context and an MMKV-backed prefs
 * store before any activity is built.
 */
package neo.android.ctscroge.tjb.login

import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import neo.android.ctscroge.tjb.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    @Test
    fun theLoginButtonHandsTheSignInToWechatAndStopsAtTheLoadingDialog() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.viewBinding.loginButton.performClick()

        // WeChat's answer goes to the app's WXEntryActivity, which posts it on the bus.
        val answer = shadowOf(activity).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component?.className)
        // resolveActivity checks that the manifest declares the activity, not only that the intent
        // names it.
        assertEquals(WXEntryActivity::class.java.name, activity.packageManager.resolveActivity(answer, 0)?.activityInfo?.name)
        // The loading dialog shown meanwhile asks for a hidden system-service name (LoadingDialog.kt:54).
        assertThrows(NullPointerException::class.java) { ShadowLooper.idleMainLooper() }
    }
}
