/*
 * Lists option strings and hands the tapped string to a consumer stored as the adapter's item
 * click listener.
 */
package com.b.w.mobile.ui.crossword

import CalteRio.ValueConsumer
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import com.b.w.mobile.ui.crossword.databinding.ItemCrosswordOptionBinding

class CrosswordOptionsAdapter(context: Context) : BaseRecyclerViewAdapter<String, ItemCrosswordOptionBinding>(context) {

    // The screen that takes the picked option
    var fragment: ValueConsumer<String>?
        get() = itemClickListener
        set(value) = setItemClickListener(value)
    /**
     * The listener is read when the tap happens, so a consumer set after binding still receives
     * taps.
     */
    private val optionListener get() = itemClickListener

    override fun bindItem(viewBinding: ItemCrosswordOptionBinding, data: String) {
        viewBinding.optionText.text = data

        // A tap does nothing when no consumer is set.
        viewBinding.optionLayout.setOnClickListener { optionListener?.accept(data) }
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemCrosswordOptionBinding {
        return ItemCrosswordOptionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

}
