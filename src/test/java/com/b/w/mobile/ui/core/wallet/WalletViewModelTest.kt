/*
 * Calls WalletViewModel.checkWithdrawEligibility with a tier that costs one coin more than the
 * balance and expects the COIN_DISCONTENT code in the callback. The callback is stored in a local
 * and asserted right after the call, so the outcome must be delivered synchronously.
 */
package com.b.w.mobile.ui.core.wallet

import app.util.AppContextHolder
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    @Test
    fun aTierAboveTheBalanceGivesTheShortfallOutcome() {
        // 99 coins against a tier of 100 leaves the balance one coin short.
        WalletManager.coinBalance.value = 99
        var outcome: WithdrawErrorCode? = null
        WalletViewModel(RuntimeEnvironment.getApplication())
            .checkWithdrawEligibility(WalletItem(100, 1, null)) { code, _ -> outcome = code }
        assertEquals(WithdrawErrorCode.COIN_DISCONTENT, outcome)
    }
}
