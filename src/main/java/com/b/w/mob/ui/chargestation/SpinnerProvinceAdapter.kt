/*
 * Adapts Province2 items to spinner rows that show provinceName. A tap on the row container gives
 * the whole Province2 item to itemClickListener when one is set, so the receiver can read more
 * than the shown name.
 */
package com.b.w.mob.ui.chargestation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import api.models.Province2
import com.b.w.mob.ui.chargestation.databinding.ItemSpinnerBinding
import com.b.w.mob.ui.chargestation.spinner.SpinnerTextViewBaseAdapter

class SpinnerProvinceAdapter(context: Context) :
        SpinnerTextViewBaseAdapter<Province2, ItemSpinnerBinding>(context){
    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemSpinnerBinding {
        return ItemSpinnerBinding.inflate(LayoutInflater.from( context), parent, false)
    }

    override fun bindItem(viewBinding: ItemSpinnerBinding, data: Province2) {
        viewBinding.itemText.text = data?.provinceName
        viewBinding.itemContainer.setOnClickListener {
            itemClickListener?.accept(data)
        }
    }
}
