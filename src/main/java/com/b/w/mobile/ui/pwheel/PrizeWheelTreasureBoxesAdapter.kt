/*
 * Binds each PrizeItem to a box that shows its needTimes, and passes clicks on boxes with status 1
 * to the listener. getItemStatus finds a box by its threshold.
 */
package com.b.w.mobile.ui.pwheel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.pwheel.databinding.ItemTreasureBoxBinding
import rewards.PrizeItem
import treasure.TreasureBoxClickListener

// The treasure boxes above the wheel, one per spin threshold; a box ready to open reports its click.
class PrizeWheelTreasureBoxesAdapter(context: Context, private val listener: TreasureBoxClickListener) :
    BaseRecyclerViewAdapter<PrizeItem, ItemTreasureBoxBinding>(context) {

    val wheelItems get() = items

    /**
     * Returns the status of the first item whose needTimes matches, or 0 if none does. With boxes
     * at 5 and 10, asking for 7 gives 0.
     */
    fun getItemStatus(needTime: Int) = items.firstOrNull { it.needTimes == needTime }?.status ?: 0

    override fun inflateItemView(parent: ViewGroup, viewType: Int) =
        ItemTreasureBoxBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemTreasureBoxBinding, data: PrizeItem) {
        viewBinding.needText.text = data.needTimes.toString()
        viewBinding.root.setOnClickListener {
            // data.status is read when the tap happens, not when the row is bound; with any other
            // status the tap does nothing.
            if (data.status == 1) listener.onTreasureBoxClicked(data.needTimes)
        }
    }
}
