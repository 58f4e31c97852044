/*
 * Keeps a list of items for a RecyclerView and leaves view creation and binding to subclasses
 * through createItemView and bindItem. Each created binding is wrapped in a BaseRvHolder. Binds
 * carrying payloads go to bindItemPayload, which by default does a full bind. The list methods
 * change items first and then notify the RecyclerView, so getItemCount agrees with the list it is
 * told about.
 */
package com.b.w.mobile.ui.core

import CalteRio.ValueConsumer
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRvAdapter<E, VB : ViewBinding>(
    val context: Context
) : RecyclerView.Adapter<BaseRvHolder<VB>>() {

    /**
     * Mutable and public; changing it directly skips the notify calls the methods below make.
     */
    val items = ArrayList<E>()
    private var itemClickListener: ValueConsumer<E>? = null

    abstract fun createItemView(parent: ViewGroup, viewType: Int): VB
    abstract fun bindItem(vb: VB, position: Int)

    open fun bindItemPayload(vb: VB, position: Int, payloads: MutableList<Any>) {
        bindItem(vb, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRvHolder<VB> {
        return BaseRvHolder<VB>(createItemView(parent, viewType))
    }

    override fun onBindViewHolder(holder: BaseRvHolder<VB>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) bindItem(holder.binding, position) else bindItemPayload(holder.binding, position, payloads)
    }

    override fun onBindViewHolder(holder: BaseRvHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItemClickListener(listener: ValueConsumer<E>?) {
        itemClickListener = listener
    }

    fun setOnItemClickListener(onListItemClickListener: ValueConsumer<E>?) {
        itemClickListener = onListItemClickListener
    }

    /**
     * Appends without clearing: calling it with 2 items on a list of 5 leaves 7.
     */
    fun setItems(dataList: List<E>) {
        updateItems(dataList, false)
    }

    fun addItem(data: E) {
        items.add(data)
        // The new element is last, so 3 items before the add notify position 3.
        notifyItemInserted(items.size-1)
    }

    fun updateItems(dataList: List<E>, reset: Boolean) {
        if (reset) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun replaceItems(dataList: List<E>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int) : E? {
        if (position >= items.size) {
            return null
        }
        return items[position]
    }

    fun getItemClickListener() : ValueConsumer<E>? {
        return itemClickListener
    }
}
