/*
 * Exercises DWalletFragment shown as a dialog in a bare AppCompatActivity. The record link must
 * start WithdrawRecordActivity, and a special tier must first ask for WeChat and then open the
 * ad-progress dialog. Setup sets the app context and an MMKV-backed prefs store before each host
 * is built. Unlike the C variant, dialogs are looked up in the host's current fragment list, so
 * they must still be attached when asserted.
 */
package com.b.w.mobile.ui.core.wallet

import androidx.appcompat.app.AppCompatActivity
import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawItem
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class DWalletFragmentTest {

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
    fun theRecordButtonOpensTheRecordList() {
        WalletManager.coinBalance.value = 5000
        val wallet = DWalletFragment()
        wallet.showNow(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()

        wallet.binding.tvRecord.performClick()
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // returns the latest one, so this checks only the intent's target class.
        assertEquals(WithdrawRecordActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    // The tier table's name is hidden (WithdrawItemDB.kt:21), so the test hands the tiers to the list as its collector would.
    // A special tier below five ads: the first tap asks for WeChat, the next opens the ad-progress dialog at 0 of 5.
    @Test
    fun aSpecialTierBelowFiveAdsOpensTheAdProgressDialog() {
        val wallet = DWalletFragment()
        wallet.showNow(host.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        // The tier is handed straight to the adapter, so the dialog does not wait on its own data
        // source for its list.
        wallet.adapter.update(listOf(WithdrawItem(0, 30, 30, "", 1, 5, false, false, false, true)))

        wallet.binding.btnWithdraw.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.supportFragmentManager.fragments.any { it is WechatEmpowerDialog })

        wallet.binding.btnWithdraw.performClick()
        ShadowLooper.idleMainLooper()
        // single() also fails if two progress dialogs were opened, so a double open is caught too.
        val progress = host.supportFragmentManager.fragments.filterIsInstance<DefaultWithdrawAdProgressDialog>().single()
        // Count and total sit in two text views; the expected total 5 equals the 5 passed in the
        // tier.
        assertEquals("0", progress.binding.countText.text.toString())
        assertEquals("/5", progress.binding.totalText.text.toString())
    }
}
