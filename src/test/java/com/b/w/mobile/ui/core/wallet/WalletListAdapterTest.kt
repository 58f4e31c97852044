/*
 * Checks WalletListAdapter's ordering rule: a tier's button does nothing while an earlier tier is
 * still open, and resetAndGetNext with the earlier tier's name unlocks the next one. The adapter
 * is built with a listener that records every click, so an empty record proves the click was held
 * back.
 */
package com.b.w.mobile.ui.core.wallet

import android.widget.FrameLayout
import app.util.AppContextHolder
import app.wallet.withdraw.LuckyDrawConfig
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletItemListener
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MmkvPrefs
import prefs.PrefsHolder

@RunWith(RobolectricTestRunner::class)
class WalletListAdapterTest {

    // A tier waits while an earlier tier is still open; using the earlier one lets it through.
    @Test
    fun aTierOpensOnlyOnceTheTiersBeforeItAreUsed() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        MMKV.initialize(app)
        PrefsHolder.initWithInstance(MmkvPrefs(MMKV.mmkvWithID("app", MMKV.MULTI_PROCESS_MODE)))
        val clicked = mutableListOf<WalletItem?>()
        val adapter = WalletListAdapter(app, object : WalletItemListener {
            override fun onWalletItem(walletItemData: WalletItem?) { clicked += walletItemData }
        })
        val first = WalletItem(3000, 1, LuckyDrawConfig("first", 1, 0, 0, 0, true))
        val second = WalletItem(5000, 1, LuckyDrawConfig("second", 1, 0, 0, 0, true))
        adapter.setItems(listOf(first, second))
        val parent = FrameLayout(app)
        // Only the second tier's row is inflated and bound; the first tier never gets a view, so
        // the lock comes from the adapter's item list, not from what is on screen.
        val secondRow = adapter.inflateItemView(parent, 0).also { adapter.bindItem(it, second) }

        secondRow.withdrawButton.performClick()
        assertEquals(emptyList<WalletItem?>(), clicked)

        // Given the first tier's config name, resetAndGetNext is expected to return the very next
        // tier object and to leave the first tier's remain at 0.
        assertSame(second, adapter.resetAndGetNext("first"))
        assertEquals(0, first.remain)
        secondRow.withdrawButton.performClick()
        // The same row, bound before the reset, now passes its click, so the lock is checked at
        // click time rather than at bind time.
        assertEquals(listOf<WalletItem?>(second), clicked)
    }
}
