/*
 * Renders a list of centered TextView cells, one per item submitted to the ListAdapter, but each
 * cell shows the one shared score rather than its own item value.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The draw grid: one cell per item, each showing the drawn score. */
class LuckyDrawAdapter(private val context: Context) :
    ListAdapter<Int, LuckyDrawAdapter.CellHolder>(object : DiffUtil.ItemCallback<Int>() {
        /**
         * Int items are compared by value, so two equal ints in the list count as the same item to
         * DiffUtil.
         */
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }) {

    private var score = 0

    // Rebinds every cell, since all cells display score and DiffUtil sees no change in the items
    // themselves.
    fun updateScore(score: Int) {
        this.score = score
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CellHolder(TextView(context).apply { gravity = Gravity.CENTER })

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        holder.text.text = score.toString()
    }

    class CellHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
