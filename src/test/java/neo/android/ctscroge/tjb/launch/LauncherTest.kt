package neo.android.ctscroge.tjb.launch

import android.os.Looper
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import neo.android.ctscroge.tjb.main.AgreementArrestDialog
import neo.android.ctscroge.tjb.main.AgreementDialog
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    // What AppInitializer.setup gives the launcher (context, preferences); the Application waits on AppInitializer.
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app, app.filesDir.absolutePath)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("", MMKV.MULTI_PROCESS_MODE)))
    }

    private fun start(): BaseLauncherActivity =
        Robolectric.buildActivity(BaseLauncherActivity::class.java).setup().get().also { idle(2500) }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun BaseLauncherActivity.agreement() =
        supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().firstOrNull { it.dialog?.isShowing == true }

    private fun BaseLauncherActivity.arrest() =
        supportFragmentManager.fragments.filterIsInstance<AgreementArrestDialog>().firstOrNull { it.dialog?.isShowing == true }

    @Test
    fun coldStartAsksForTheAgreement() {
        assertNotNull(start().agreement())
    }

    @Test
    fun decliningTwiceFinishes() {
        val launcher = start()
        launcher.agreement()!!.binding.btnAgreementDialogDisagree.performClick()
        idle(100)
        launcher.arrest()!!.binding.disagreeButton.performClick()
        idle(100)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun agreeingRunsTheSplashToTheMainEntryAndIsKeptForTheNextStart() {
        val first = start()
        val dialog = first.agreement()!!
        dialog.binding.btnAgreementDialogAgree.performClick()
        idle(100)
        assertNotNull(first.agreement())
        dialog.binding.cbAgreement.performClick()
        dialog.binding.btnAgreementDialogAgree.performClick()
        idle(15000)
        assertTrue(first.launchDone)

        assertNull(start().agreement())
    }
}
