/*
 * Adapts City items to spinner rows. Each row shows the city's cityName, and tapping its container
 * hands the whole City object, not just its name, to itemClickListener when one is set.
 */
package com.b.w.mob.ui.chargestation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import models.City
import com.b.w.mob.ui.chargestation.databinding.ItemSpinnerBinding
import com.b.w.mob.ui.chargestation.spinner.SpinnerTextViewBaseAdapter

class SpinnerCityAdapter(context: Context) :
        SpinnerTextViewBaseAdapter<City, ItemSpinnerBinding>(context){
    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemSpinnerBinding {
        return ItemSpinnerBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemSpinnerBinding, data: City) {
        viewBinding.itemText.text = data?.cityName
        viewBinding.itemContainer.setOnClickListener {
            itemClickListener?.accept(data)
        }
    }
}
