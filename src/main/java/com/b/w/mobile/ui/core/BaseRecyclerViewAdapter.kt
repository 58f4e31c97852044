/*
 * Backs a RecyclerView with an in-memory items list and leaves item inflation and binding to
 * subclasses. onCreateViewHolder wraps the subclass binding in BaseRecyclerViewHolder, and
 * onBindViewHolder passes the item at that position to bindItem, or to bindItemWithPayloads when
 * partial-update payloads arrive. Every update method changes items and then notifies the adapter.
 */
package com.b.w.mobile.ui.core

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import CalteRio.ValueConsumer

abstract class BaseRecyclerViewAdapter<T, VB : ViewBinding>(
    val context: Context
) : RecyclerView.Adapter<BaseRecyclerViewHolder<VB>>() {

    val items: MutableList<T> = mutableListOf()
    var itemClickListener: ValueConsumer<T>? = null
        private set

    abstract fun inflateItemView(parent: ViewGroup, viewType: Int): VB

    abstract fun bindItem(viewBinding: VB, data: T)

    /**
     * By default the payloads are ignored and the row is fully rebound.
     */
    open fun bindItemWithPayloads(viewBinding: VB, data: T, payloads: MutableList<Any>) {
        bindItem(viewBinding, data)
    }

    /**
     * With reset false, data is appended, so 3 items plus 2 give 5; either way, every row is
     * redrawn.
     */
    fun updateItems(dataList: List<T>, reset: Boolean) {
        if (reset) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun submitItems(dataList: List<T>, reset: Boolean = false) = updateItems(dataList, reset)

    fun setItems(dataList: List<T>) {
        updateItems(dataList, false)
    }

    fun setItems(dataList: List<T>, reset: Boolean) = updateItems(dataList, reset)

    fun addItem(data: T) {
        items.add(data)
        // After the add, size - 1 is the new index, for example 4 for a fifth item.
        notifyItemInserted(items.size - 1)
    }

    fun setItemClickListener(listener: ValueConsumer<T>?) {
        itemClickListener = listener
    }

    fun setOnItemClickListener(listener: ValueConsumer<T>?) {
        itemClickListener = listener
    }

    open fun getItem(position: Int): T? {
        // Positions past the end give null, but a negative position still throws from the list.
        if (position >= items.size) {
            return null
        }
        return items[position]
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<VB>, position: Int) {
        bindItem(holder.binding, items[position])
    }

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            bindItem(holder.binding, items[position])
        } else {
            bindItemWithPayloads(holder.binding, items[position], payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewHolder<VB> {
        val viewHolder = BaseRecyclerViewHolder(inflateItemView(parent, viewType))
        return viewHolder
    }
}
