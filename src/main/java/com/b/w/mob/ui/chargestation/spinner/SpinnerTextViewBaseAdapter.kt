/*
 * Backs a spinner dropdown that hides the selected entry: display positions at or after the
 * selection map one forward into items, and each selection change rebinds every row.
 */
package com.b.w.mob.ui.chargestation.spinner

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

abstract class SpinnerTextViewBaseAdapter<DataType, VB : ViewBinding>(
    context: Context
) : BaseRecyclerViewAdapter<DataType, VB>(context) {

    /**
     *  当前选中的位置，-1 表示未选中；列表中会跳过该项
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            // Rebinds all rows since each position's item shifts.
            notifyDataSetChanged()
        }

    /**
     *  跳过选中项：当 selectedPosition != -1 且 position >= selectedPosition 时取 items[position + 1]，否则取 items[position]
     */
    override fun getItem(position: Int): DataType {
        // With selectedPosition 2, display position 2 reads items[3].
        return if (position >= selectedPosition && selectedPosition != -1) {
            items[position + 1]
        } else {
            items[position]
        }
    }

    /**
     *  将显示位置换算为数据下标：当 selectedPosition != -1 且 position >= selectedPosition 时 +1，否则不变
     */
    fun toItemIndex(position: Int): Int {
        return if (position >= selectedPosition && selectedPosition != -1) {
            position + 1
        } else {
            position
        }
    }

    /**
     * Null only on an empty list; otherwise reads the raw index, without the selection shift.
     */
    fun getItemOrNull(position: Int): DataType? {
        if (items.isEmpty()) return null
        return items[position]
    }
}
