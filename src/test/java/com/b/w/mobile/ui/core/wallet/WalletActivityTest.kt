package com.b.w.mobile.ui.core.wallet

import android.content.Intent
import app.util.AppContextHolder
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WithdrawErrorCode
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
class WalletActivityTest {

    @Before
    fun openPrefs() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
    }

    // The config in the intent (its keys are hidden, so one empty key holds the tier list) gives the page its tiers.
    @Test
    fun thePageListsTheTiersOfItsIntent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)
            .putExtra("", """{"":[{"":5000}]}""")
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(1, activity.viewBinding.itemList.adapter!!.itemCount)
    }

    // A withdraw the server accepts shows the success dialog with the cash of the tier (rounded to whole yuan: the pattern is hidden).
    @Test
    fun anAcceptedWithdrawShowsTheCash() {
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        activity.onWithdrawError(WithdrawErrorCode.SUCCESS, WalletItem(50000, 1, null))
        ShadowLooper.idleMainLooper()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<WithdrawSuccessV2Dialog>().single()
        assertEquals("5.0", dialog.binding.tvCashAmount.text.toString())
    }

    // Opened from a push with a pending reward before the tiers arrive (here none: the config shares the flags' empty key),
    // the page still shows its withdraw guide after 400 ms.
    @Test
    fun aPushWithAPendingRewardShowsTheGuideBeforeTheTiersArrive() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("", true)
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        val views = content.childCount
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)

        assertEquals(views + 1, content.childCount)
    }
}
