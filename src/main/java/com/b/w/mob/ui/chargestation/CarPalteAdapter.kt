/*
 * Binds one row per Province, showing its name and a nested list of its cities. The province's
 * selected flag decides whether that list and the arrow are shown. A tap flips the flag on the
 * Province object itself and redraws all rows, so expansion state is kept in the data rather than
 * in views.
 */
package com.b.w.mob.ui.chargestation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.chargestation.databinding.ItemCarPlateBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import api.models.Province
import util.hideView
import util.showView

class CarPalteAdapter(context: Context):
    BaseRecyclerViewAdapter<Province, ItemCarPlateBinding>(context)
{
    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemCarPlateBinding =
        ItemCarPlateBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: ItemCarPlateBinding, data: Province) {
        viewBinding.plateText.text = data?.name
        // A fresh nested adapter is built on every bind, so each row shows only its own province's
        // cities.
        val plateListAdpater = CarPalteItemAdapter()
        if (data != null) data.cities?.let { plateListAdpater.A8eeeAee634(it) }
        viewBinding.plateList.adapter = plateListAdpater
        if (data == null || !data.selected) {
            hideView(viewBinding.plateList)
            hideView(viewBinding.arrowView)
        } else {
            showView(viewBinding.plateList)
            showView(viewBinding.arrowView)
        }
        // Tapping a province expands or collapses its plate list
        viewBinding.itemRoot.setOnClickListener {
            if (data != null)
                data.selected = !data.selected
            // Rebinds every row, which rebuilds each nested list and reapplies visibility from the
            // flags.
            notifyDataSetChanged()
        }
    }
}
