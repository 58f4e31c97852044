/*
 * Binds each WithdrawItem to an inflated row, highlighting one row whose list index matches
 * selectedPosition and filling in a status tag and an amount. bindItem reads selectedPosition to
 * choose the selected or normal styling. The row's click handler writes the tapped row's index
 * back into selectedPosition and passes the item to the optional listener.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import Lddd411dLd0.A8cAcccc438_2
import util.hideView
import withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawListener
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemWalletCWithdrawBinding
import java.text.DecimalFormat

class WalletCListAdapter(context: Context, val clickListener: WithdrawListener?) :
    BaseRecyclerViewAdapter<WithdrawItem, ItemWalletCWithdrawBinding>(context) {
    /**
     * Index into items of the highlighted row; it starts at 0, so the first row is highlighted
     * until something changes it.
     */
    var selectedPosition = 0
    /**
     * Reads and writes the same backing value as selectedPosition.
     */
    var selectedIndex: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    fun update(list: List<WithdrawItem>, reset: Boolean = true) = updateItems(list, reset)

    /**
     * indexOf returns the first equal element, so equal items share one index; an item not in the
     * list gives -1 and is never highlighted.
     */
    override fun bindItem(viewBinding: ItemWalletCWithdrawBinding, data: WithdrawItem) {
        val amount = data.amount
        // Highlight the selected item
        if (selectedPosition == items.indexOf(data)) {
            viewBinding.container.setBackgroundResource(R.drawable.bg_withdraw_item_selected)
            viewBinding.statusText.setTextColor(context.resources.getColor(R.color.withdraw_tag_selected_text))
            viewBinding.statusText.setBackground(context.resources.getDrawable(R.drawable.bg_withdraw_tag_selected))
        } else {
            viewBinding.container.setBackgroundResource(R.drawable.bg_withdraw_item_normal)
            viewBinding.statusText.setTextColor(Color.parseColor(A8cAcccc438_2.A24Annnn8n("", "")))
            viewBinding.statusText.setBackground(context.resources.getDrawable(R.drawable.bg_withdraw_tag_normal))
        }
        // The checks run in order and the first match wins, so an item that is both locked and
        // expired takes the locked branch.
        if (data.isLocked) {
            hideView(viewBinding.statusText)
            viewBinding.statusText.setText(A8cAcccc438_2.A24Annnn8n("", ""))
        } else if (data.isExpired) {
            hideView(viewBinding.statusText)
            viewBinding.statusText.setText(A8cAcccc438_2.A24Annnn8n("", ""))
        } else if (data.isActive || data.isCompleted) {
            hideView(viewBinding.statusText)
            if (amount > 30) {
                viewBinding.statusText.setText(A8cAcccc438_2.A24Annnn8n("", ""))
            } else {
                viewBinding.statusText.setText(A8cAcccc438_2.A24Annnn8n("", ""))
            }
        } else {
            hideView(viewBinding.statusText)
            viewBinding.statusText.setText(A8cAcccc438_2.A24Annnn8n("", ""))
        }
        // Amounts are in hundredths: 25 becomes 0.25 as plain float text, while amounts above 30
        // go through DecimalFormat.
        if (amount> 30) {
            val df = DecimalFormat(A8cAcccc438_2.A24Annnn8n("", ""))
            viewBinding.amountText.setText(df.format(amount / 100f))
        } else {
            viewBinding.amountText.setText("${amount / 100f}")
        }
        // With a null clickListener a tap still updates the selection but notifies no one.
        viewBinding.container.setOnClickListener {
            selectedPosition = items.indexOf(data)
            clickListener?.onWithdrawItem(data)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemWalletCWithdrawBinding {
        return ItemWalletCWithdrawBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }
}

// DWalletFragment's two-column tier list is the same list.
typealias DWalletListAdapter = WalletCListAdapter
