package com.b.w.mobile.ui.core.wallet

import android.content.Intent
import app.reward.task.LocalTaskManager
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
class NewWalletActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    // The home's wallet button and the wallet widget send the package name (plus a hidden, empty value) as the action.
    private fun openWallet(): NewWalletActivity {
        val intent = Intent(app.packageName)
        assertEquals(NewWalletActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(NewWalletActivity::class.java, intent).setup().get()
    }

    @Test
    fun theWalletActionOpensTheNewWalletWithTheBalanceInYuan() {
        WalletManager.coinBalance.value = 12345
        val activity = openWallet()
        ShadowLooper.idleMainLooper()
        assertEquals("${12345f / LocalTaskManager.getConfig().getCoinRate()}", activity.viewBinding.tvCoin.text.toString())
    }

    @Test
    fun theRecordButtonOpensTheWithdrawRecords() {
        val activity = openWallet()
        activity.viewBinding.llHistory.performClick()
        assertEquals(WithdrawRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // While the guide is pending, the first tap on withdraw asks for the WeChat sign-in and ends the guide.
    @Test
    fun theFirstWithdrawTapAsksForWechat() {
        val activity = openWallet()
        activity.viewBinding.ivWallet.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is WechatEmpowerDialog })
        assertEquals(false, WalletManager.isGuideShown())
    }

    // A special tier (the payment policy's lucky draw) with fewer than five ads watched opens the ad-progress dialog.
    @Test
    fun aSpecialTierBelowFiveAdsOpensTheAdProgressDialog() {
        val activity = openWallet()
        WalletManager.hideGuide()
        activity.walletListAdapter.setItems(listOf(WithdrawItem(0, 30, 30, "", 1, 5, true, false, false, false)))
        activity.viewBinding.ivWallet.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.fragments.any { it is NewWithdrawAdProgressDialog })
    }
}
