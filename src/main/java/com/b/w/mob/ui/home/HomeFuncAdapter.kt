/*
 * Binds each FuncItem to a home feature card showing an icon, an optional badge image, a title, a
 * subtitle and a background colour. A tap sends the item's alias, not the item itself, to the
 * listener.
 */
package com.b.w.mob.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ad.banner.FuncItem
import ad.banner.FuncSelectListener
import util.setGone
import util.setVisible
import com.b.w.mob.ui.home.databinding.ItemHomeFuncBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class HomeFuncAdapter(
    context: Context,
    private val clickListener: FuncSelectListener?
) : BaseRecyclerViewAdapter<FuncItem, ItemHomeFuncBinding>(context) {
    override fun inflateItemView(
        parent: ViewGroup,
        viewType: Int
    ) = ItemHomeFuncBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(
        viewBinding: ItemHomeFuncBinding,
        data: FuncItem
    ) {
        viewBinding.apply {
            icon.setImageResource(data.funcIconRes)
            // A resource id of 0 means the item has no badge. Views are recycled, so the badge
            // must be hidden or shown again on every bind.
            if (data.funcAdornRes == 0) adorn.setGone() else {
                adorn.setVisible()
                adorn.setImageResource(data.funcAdornRes)
            }
            title.setText(data.funcTitle)
            subtitle.setText(data.funcDesc)
            card.setCardBackgroundColor(data.bgColor)
            // The listener may be null, and then taps do nothing.
            root.setOnClickListener { clickListener?.onFuncSelected(data.funcAlias) }
        }
    }
}
