/*
 * Fills one list row per withdrawal record. The row shows a formatted amount, a formatted time and
 * a status label with its own text color. The base adapter owns the item list; this class only
 * inflates rows and binds data to them.
 */
package com.b.w.mobile.ui.core.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import strings.StringTable
import util.NumberFormats
import util.TimeFormats
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemWithdrawRecordBinding

class WithdrawRecordAdapter(context: Context) : BaseRecyclerViewAdapter<WithdrawalRecord, ItemWithdrawRecordBinding>(context) {

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemWithdrawRecordBinding {
        return ItemWithdrawRecordBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemWithdrawRecordBinding, data: WithdrawalRecord) {
        // The amount is stored in ten-thousandths and divided as a float before formatting, so
        // 25000 shows as 2.5.
        viewBinding.amount.text = context.getString(
            R.string.withdraw_amount,
            NumberFormats.formatFloat(data.amount / 10000f).toString()
        )
        // The record time is in seconds and is multiplied by 1000 to get milliseconds for the
        // formatter, so 60 becomes 60000.
        viewBinding.time.text = StringTable.decode("", "") + TimeFormats.formatTime(data.time * 1000, StringTable.decode("", ""))
        // Codes -1 and 0 both show as pending and 1 shows as success. Any other value, including
        // an unknown code, falls into the failed branch.
        when (data.status) {
            -1, 0 -> {
                viewBinding.status.text = context.getString(R.string.withdraw_status_pending)
                viewBinding.status.setTextColor(Color.parseColor(StringTable.decode("", "")))
            }
            1 -> {
                viewBinding.status.text = context.getString(R.string.withdraw_status_success)
                viewBinding.status.setTextColor(Color.parseColor(StringTable.decode("", "")))
            }
            else -> {
                viewBinding.status.text = context.getString(R.string.withdraw_status_failed)
                viewBinding.status.setTextColor(Color.parseColor(StringTable.decode("", "")))
            }
        }
    }

}
