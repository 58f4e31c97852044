/*
 * Drives CWalletFragment as a dialog inside a bare AppCompatActivity under Robolectric, checking
 * its balance text and which dialog a withdraw tap opens before and after sign-in. Setup points
 * the app context and prefs at MMKV before any screen is built. A fragment lifecycle callback then
 * records every fragment whose view gets created, so later assertions can find dialogs shown
 * anywhere under the host's manager. Teardown clears the signed-in user so the WeChat branch
 * starts fresh in the next test.
 */
package com.b.w.mobile.ui.core.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.proto.GetUinfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItem
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder
import user.UserInfoHolder

@RunWith(RobolectricTestRunner::class)
class CWalletFragmentTest {

    private lateinit var host: AppCompatActivity
    /**
     * Only the lifecycle callback adds to this list and nothing removes from it, so an assertion
     * still finds a dialog that has already closed.
     */
    private val opened = mutableListOf<Fragment>()

    @Before
    fun openHost() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With the recursive flag false, only fragments of the activity's own manager are
        // recorded, not children of those fragments.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                opened.add(f)
            }
        }, false)
    }

    @After
    fun signOut() {
        // The user holder is global; a user left set here would change the first tap of any later
        // test in the same process.
        UserInfoHolder.userInfo.value = null
    }

    // The tier table's name is hidden (WithdrawItemDB.kt:21), so the test hands the tiers to the list as its collector would.
    // A normal tier the coins cover: WeChat sign-in first; once signed in, the withdraw's wait dialog.
    @Test
    fun anAffordableTierAsksForWechatThenOpensTheWaitDialog() {
        WalletManager.coinBalance.value = 5000
        val wallet = CWalletFragment()
        wallet.showNow(host.supportFragmentManager, null)
        // Runs posted work so the balance collector has written the text before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("50.0", wallet.binding.tvBalance.text.toString())
        wallet.getWalletAdapter().update(listOf(WithdrawItem(0, 100, 100, "tier", 1, 5, true, false, false, false)))

        wallet.binding.ivWithdraw.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(opened.any { it is WechatEmpowerDialog })

        // Setting any user info, even the empty default message, is what this test treats as
        // signed in.
        UserInfoHolder.userInfo.value = GetUinfo.GetUserInfoResp.getDefaultInstance()
        wallet.binding.ivWithdraw.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(opened.any { it is WithdrawWaitDialog })
    }
}
