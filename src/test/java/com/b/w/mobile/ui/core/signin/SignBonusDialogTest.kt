/*
 * Builds a SignBonusDialog carrying a reward of 2000 and checks that its reward text begins with
 * that number formatted by NumberFormatter. After 4 s of looper time, the fragment manager must
 * hold a SignProgressDialog and no SignBonusDialog. Prefs are backed by an MMKV instance set up
 * before the activity is built.
 */
package com.b.w.mobile.ui.core.signin

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.MmkvPrefs
import prefs.PrefsHolder
import java.time.Duration

/** Sign-in: the bonus dialog shows the reward, then hands on to the progress dialog. */
@RunWith(RobolectricTestRunner::class)
class SignBonusDialogTest {

    @Test
    fun bonusThenProgress() {
        val application = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(application)
        // This overload gives MMKV an explicit root directory under the app's files dir.
        MMKV.initialize(application, application.filesDir.absolutePath)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("", MMKV.MULTI_PROCESS_MODE)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bonus = SignBonusDialog.newInstanceWithReward(2000)
        bonus.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // startsWith allows any suffix after the formatted number.
        assertTrue(bonus.binding.rewardText.text.toString().startsWith(app.util.NumberFormatter.formatInt(2000)))
        // Four seconds of looper clock let the bonus dialog hand over to the progress dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val fragments = activity.supportFragmentManager.fragments
        // The fragment list serves as the failure message, so a failure shows which dialogs were
        // present.
        assertTrue(fragments.toString(), fragments.any { it is SignProgressDialog } && fragments.none { it is SignBonusDialog })
    }
}
