/*
 * Robolectric test of WithdrawFragment's balance check. It sets a zero coin balance and a default
 * user-info response as the signed-in user. A withdraw tap must then add no CashOutDialog among
 * the fragment's child fragments.
 */
package com.b.w.mobile.ui.core.withdraw

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.proto.GetUinfo
import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import com.b.w.mobile.ui.core.dialog.CashOutDialog
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertFalse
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
class WithdrawFragmentTest {

    /**
     * UserInfoHolder is read statically, outside the test instance. Clearing it after each test
     * keeps a left-over user from marking the next test as signed in.
     */
    @After
    fun signOut() {
        UserInfoHolder.userInfo.value = null
    }

    // A signed-in user whose balance is below the minimum gets the toast, and no cash-out dialog.
    @Test
    fun aWithdrawWithoutEnoughBalanceOpensNoCashOutDialog() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Both shared values are set before the fragment is committed.
        WalletManager.coinBalance.value = 0
        UserInfoHolder.userInfo.value = GetUinfo.GetUserInfoResp.getDefaultInstance()
        val fragment = WithdrawFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // A request of 1 against a balance of 0 is more than the user holds.
        fragment.binding.amountInput.text = "1"
        fragment.binding.withdrawButton.performClick()
        // Runs the posted main-looper work, so any dialog the click schedules would already be
        // added when the assert checks.
        ShadowLooper.idleMainLooper()

        assertFalse(fragment.childFragmentManager.fragments.any { it is CashOutDialog })
    }
}
