/*
 * Runs WalletManager.withdraw on a tier in the test environment, where the request cannot be sent,
 * and expects the FAILED code. Because the callback may arrive from another thread or a later
 * looper pass, the test polls for up to five seconds, idling the main looper and sleeping 20 ms
 * each round.
 */
package com.b.w.mobile.ui.core.wallet

import app.util.AppContextHolder
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import app.wallet.withdraw.WithdrawItem
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WalletWithdrawTest {

    @Test
    fun aWithdrawThatCannotBeSentReportsFailed() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        var outcome: WithdrawErrorCode? = null
        WalletManager.withdraw(WithdrawItem(0, 100, 100, "", 1, 5, true, false, false, false)) { code, _ -> outcome = code }
        val end = System.currentTimeMillis() + 5000
        // The loop stops as soon as the outcome is set; on timeout the outcome stays null and the
        // assertion fails instead of the test hanging.
        while (outcome == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(WithdrawErrorCode.FAILED, outcome)
    }
}
