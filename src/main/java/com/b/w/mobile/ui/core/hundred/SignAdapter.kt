/*
 * Binds a list of CheckInDay rows to ItemSignBinding views, showing each day's number and label
 * plus one status icon chosen by state, and passes taps to a listener set through
 * setOnItemClickListener.
 */
package com.b.w.mobile.ui.core.hundred

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import checkin.CheckInDay
import com.b.w.mobile.ui.core.BaseRvAdapter
import com.b.w.mobile.ui.core.databinding.ItemSignBinding
import util.hideView
import util.showView

/** The hundred-cash week: state 0 locked, 1 claimable, 2 claimed. */
class SignAdapter(context: Context) : BaseRvAdapter<CheckInDay, ItemSignBinding>(context) {

    private var onDayClick: ((CheckInDay) -> Unit)? = null

    fun setOnItemClickListener(listener: (CheckInDay) -> Unit) {
        onDayClick = listener
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): ItemSignBinding {
        return ItemSignBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(vb: ItemSignBinding, position: Int) {
        val day = items[position]
        vb.dayText.text = day.dayNumber.toString()
        vb.moneyText.text = day.label
        // Exactly one icon shows for states 0, 1 and 2; any other state value hides all three.
        if (day.state == 2) vb.doneIcon.showView() else vb.doneIcon.hideView()
        if (day.state == 1) vb.pendingIcon.showView() else vb.pendingIcon.hideView()
        if (day.state == 0) vb.lockIcon.showView() else vb.lockIcon.hideView()
        vb.bonusIcon.hideView()
        vb.item.setOnClickListener { onDayClick?.invoke(day) }
    }

    fun setData(days: List<CheckInDay>) {
        replaceItems(days)
    }

    fun updateItem(day: CheckInDay) {
        // The state is changed on the passed object itself, which should be an element of items so
        // indexOf finds its position for the rebind.
        day.state = 2
        notifyItemChanged(items.indexOf(day))
    }
}
