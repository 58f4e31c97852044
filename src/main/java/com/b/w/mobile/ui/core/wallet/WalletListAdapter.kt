/*
 * Shows withdrawal items in a list and lets them be used only in order. bindItem draws each row
 * and routes taps to onWithdrawClick, which calls the listener unless an earlier item still has
 * remain == 1. resetAndGetNext marks an item spent by its key and returns the next one.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import analytics.AnalyticsLogger
import util.AnalyticsEvents
import app.util.roundFloat as formatDigits
import app.wallet.withdraw.AdViewCounter
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletItemListener
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemWalletWithdrawBinding

class WalletListAdapter(
    context: Context,
    val onWalletWithdrawClickListener: WalletItemListener?
) : BaseRecyclerViewAdapter<WalletItem?, ItemWalletWithdrawBinding>(context) {

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemWalletWithdrawBinding {
        return ItemWalletWithdrawBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemWalletWithdrawBinding, data: WalletItem?) {
        viewBinding.apply {
            // Amount is divided by 10000, so 25000 becomes 2.5 before formatDigits(1); a null item
            // shows 0 here and null in countText.
            amountText.text = context.getString(R.string.C2577Ceeeee, ((data?.amount ?: 0).toFloat() / 10000.0F).formatDigits(1).toString())
            countText.text = context.getString(R.string.C2Cddd83dd, data?.amount)
            withdrawButton.setOnClickListener { onWithdrawClick(data) }
            // Only remain == 1 enables the button; any other value, or a null item, disables it.
            if (data?.remain == 1) {
                withdrawButton.setImageResource(R.drawable.JJqq4qq656q)
                withdrawButton.isEnabled = true
                checkIcon.setImageResource(R.drawable.J4268cJcccc)
            } else {
                withdrawButton.setImageResource(R.drawable.Jcc4Jccc134)
                withdrawButton.isEnabled = false
            }
        }
    }

    // Items before this one that are still available block the withdrawal.
    private fun onWithdrawClick(walletItem: WalletItem?) {
        // indexOf matches by equality, so the first equal item's position counts; position 0 or -1
        // (not found) skips the check and goes straight to the listener.
        if (items.indexOf(walletItem) > 0) {
            var count = 0
            for (index in 0 until items.indexOf(walletItem)) {
                if (items[index]?.remain == 1) {
                    count += 1
                }
            }
            // Example: a tap at index 2 while items[0].remain is 1 gives count 1, so only the
            // event is logged.
            if (count > 0) {
                AnalyticsLogger.dispatch("", "", AnalyticsEvents.DEFAULT)
            } else {
                onWalletWithdrawClickListener?.onWalletItem(walletItem)
            }
        } else {
            onWalletWithdrawClickListener?.onWalletItem(walletItem)
        }
    }

    // Marks the item matching the flag as used and returns the item after it.
    fun resetAndGetNext(flag: String?): WalletItem? {
        try {
            val bt = items.firstOrNull {
                it?.luckyDrawConfig?.key == flag
            }
            // With no matching key, this gets 0 and bt stays null for the lookups below.
            AdViewCounter.consume(bt?.luckyDrawConfig?.count ?: 0)
            if (bt != null) {
                bt.remain = 0
                notifyItemChanged(items.indexOf(bt))
            }
            // If nothing matched and the list holds no null entries, indexOf gives -1, so items[0]
            // is returned; a matched last item gives null.
            return if (items.size > items.indexOf(bt) + 1) {
                items.get(items.indexOf(bt) + 1)
            } else {
                null
            }
        } catch (e: Exception) {

        }
        return null
    }

}
