/*
 * Shows WalletDialog in a bare AppCompatActivity and checks that it prints the coin balance from
 * WalletManager as a plain integer. With its guide argument set, a view must also be added over
 * the activity's content and be removed by a tap on it. Both tests rely on the global prefs and
 * app context set in setup.
 */
package com.b.w.mobile.ui.core.wallet

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WalletDialogTest {

    private lateinit var host: AppCompatActivity

    @Before
    fun openHost() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun theWalletShowsTheBalanceFromWalletManager() {
        WalletManager.coinBalance.value = 12345
        val dialog = WalletDialog()
        dialog.showNow(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()

        // Unlike the screens that show yuan, this dialog is expected to show the raw coin count,
        // so 12345 reads "12345".
        assertEquals("12345", dialog.binding.countText.text.toString())
    }

    // With the guide flag the guide covers the screen until it is tapped.
    @Test
    fun theGuideGoesAwayOnATap() {
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        // Children are counted before showing, since the guide is expected in the activity's
        // content view, not in the dialog's window.
        val before = content.childCount
        WalletDialog().apply { arguments = Bundle().apply { putBoolean("", true) } }
            .showNow(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        assertEquals(before + 1, content.childCount)

        // The guide is taken to be the last child, since it was added after everything else.
        content.getChildAt(content.childCount - 1).performClick()
        assertEquals(before, content.childCount)
    }
}
