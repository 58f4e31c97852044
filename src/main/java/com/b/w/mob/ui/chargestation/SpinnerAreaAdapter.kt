/*
 * Adapts plain strings to spinner rows. Each row shows the string itself, and tapping its
 * container passes that same string to itemClickListener from SpinnerTextViewBaseAdapter, if one
 * is set.
 */
package com.b.w.mob.ui.chargestation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.chargestation.databinding.ItemSpinnerBinding
import com.b.w.mob.ui.chargestation.spinner.SpinnerTextViewBaseAdapter

class SpinnerAreaAdapter(context: Context) :
        SpinnerTextViewBaseAdapter<String, ItemSpinnerBinding>(context){
    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemSpinnerBinding {
        return ItemSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemSpinnerBinding, data: String) {
        viewBinding.itemText.text = data
        viewBinding.itemContainer.setOnClickListener {
            itemClickListener?.accept(data)
        }
    }
}
