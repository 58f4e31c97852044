/*
 * Binds FunctionItem entries to rows that show an icon and a title, and forwards a tap on a row to
 * the optional listener as that item's codeId. With no listener given, taps do nothing.
 */
package com.b.w.mobile.ui.core.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.core.databinding.ItemUserInfoFunctionBinding
import EvriVex.FunctionItem
import common.FunctionItemClickListener

internal class UserInfoFunctionAdapter(context: Context,
                                       private val listener: FunctionItemClickListener? = null) :
    BaseRecyclerViewAdapter<FunctionItem, ItemUserInfoFunctionBinding>(context) {

    companion object {
        /**
         * The view argument is unused; only the item's codeId reaches the listener.
         */
        private fun UserInfoFunctionAdapter.handleItemClick(data: FunctionItem, view: View) {
            listener?.onFunctionItemClick(data.codeId)
        }
    }

    override fun bindItem(viewBinding: ItemUserInfoFunctionBinding, data: FunctionItem) {
        viewBinding.iconView.setImageResource(data.iconRes)
        viewBinding.titleView.setText(data.title)
        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        viewBinding.container.setOnClickListener { handleItemClick(data, it) }
    }

    override fun inflateItemView(parent: ViewGroup,
                                 viewType: Int): ItemUserInfoFunctionBinding {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return ItemUserInfoFunctionBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
