/*
 * Shows a fixed set of four steps in a recycler list, each step being an icon and a text resource.
 * The list is built and handed to the base adapter during construction, and each row then binds
 * its image and title from its step's resource ids.
 */
package com.b.w.mob.ui.brivelin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import brivelin.BriveLinDayIcon as StepItem
import com.b.w.mob.ui.brivelin.databinding.ItemBriveLinStepBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

class BriveLinStepAdapter(context: Context) : BaseRecyclerViewAdapter<StepItem,
        ItemBriveLinStepBinding>(context) {
    /**
     * Row order follows list order, so reordering these entries reorders the steps on screen.
     */
    private fun getData(): List<StepItem> {
        return listOf(
            StepItem(R.drawable.Aeee650eeA8, R.string.AAn856n8nnn),
            StepItem(R.drawable.Ag4898Agggg, R.string.AAnnnnn4588),
            StepItem(R.drawable.Agg2028gAgg, R.string.AAyyy7838yy),
            StepItem(R.drawable.Aggg8gA811g, R.string.AAz8zzz695z)
        )
    }

    init {
        setItems(getData())
    }

    /**
     * Resource ids are passed to the views, which look up the drawable and string themselves.
     */
    override fun bindItem(viewBinding: ItemBriveLinStepBinding, data: StepItem) {
        viewBinding.image.setImageResource(data.iconRes)
        viewBinding.title.setText(data.textRes)
    }

    /**
     * Passing false leaves attaching the row to its parent to the RecyclerView.
     */
    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemBriveLinStepBinding {
        return ItemBriveLinStepBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
