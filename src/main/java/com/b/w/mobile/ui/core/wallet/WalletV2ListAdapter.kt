/*
 * Renders withdraw tiers into ItemWalletWithdrawBinding cells through string resources. The cell
 * at selectedIndex is marked through its check icon's selected state. A tap records that index and
 * passes the tier to the listener when one is set.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.roundFloat
import app.wallet.withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawListener
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemWalletWithdrawBinding

/** The tier grid of WalletActivityV2: a tap selects the tier and hands it to the listener. */
class WalletV2ListAdapter(
    context: Context,
    private val withdrawListener: WithdrawListener?
) : BaseRecyclerViewAdapter<WithdrawItem, ItemWalletWithdrawBinding>(context) {

    /**
     * Index 0 is marked until a tap.
     */
    var selectedIndex = 0

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemWalletWithdrawBinding {
        return ItemWalletWithdrawBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemWalletWithdrawBinding, data: WithdrawItem) {
        // amount is divided by 10000 before roundFloat(1), so 25000 becomes 2.5.
        viewBinding.amountText.text = context.getString(R.string.C2577Ceeeee, (data.amount / 10000.0F).roundFloat(1).toString())
        viewBinding.countText.text = context.getString(R.string.C2Cddd83dd, data.count)
        viewBinding.checkIcon.isSelected = items.indexOf(data) == selectedIndex
        viewBinding.root.setOnClickListener {
            selectedIndex = items.indexOf(data)
            // With a null listener the tap still moves selectedIndex.
            withdrawListener?.onWithdrawItem(data)
        }
    }
}
