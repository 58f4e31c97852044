/*
 * Binds each withdraw tier into an ItemWalletWithdrawBinding cell and shows a check on the cell
 * whose list index equals selectedIndex. A tap writes that index back before calling
 * withdrawListener. data and position give other code the list and that index.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawListener
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.databinding.ItemWalletWithdrawBinding

/** The new wallet's tier grid: a tap selects the tier and tells the listener. */
class WalletNewListAdapter(
    context: Context,
    val withdrawListener: WithdrawListener
) : BaseRecyclerViewAdapter<WithdrawItem, ItemWalletWithdrawBinding>(context) {

    /**
     * Starts at 0, so the first tier shows the check before any tap.
     */
    var selectedIndex = 0

    // The new wallet dialog's names for the tiers and the chosen one.
    val data: List<WithdrawItem> get() = items
    val position: Int get() = selectedIndex

    fun updateItems(dataList: List<WithdrawItem>) = setItems(dataList)

    /**
     * Goes through the base class's two-argument updateItems and passes reset along.
     */
    fun submitList(dataList: List<WithdrawItem>, reset: Boolean) = updateItems(dataList, reset)

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemWalletWithdrawBinding {
        return ItemWalletWithdrawBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemWalletWithdrawBinding, data: WithdrawItem) {
        // amount is divided by 100 as a float, so 250 shows as 2.5.
        viewBinding.amountText.text = (data.amount / 100f).toString()
        viewBinding.countText.text = data.coinCost.toString()
        viewBinding.checkIcon.visibility = if (items.indexOf(data) == selectedIndex) View.VISIBLE else View.INVISIBLE
        viewBinding.root.setOnClickListener {
            selectedIndex = items.indexOf(data)
            withdrawListener.onWithdrawItem(data)
        }
    }
}
