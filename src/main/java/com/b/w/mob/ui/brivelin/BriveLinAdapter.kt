/*
 * Shows one row per day entry with the day's title, a lock mask for days after currentDay, and a
 * nested list of that day's tasks. Each row's nested BriveLinDayTaskAdapter is built once and kept
 * in dayAdapters. Later binds reuse the cached adapter instead of loading the tasks again.
 */
package com.b.w.mob.ui.brivelin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.b.w.mob.ui.brivelin.databinding.ItemBriveLinBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import brivelin.BriveLinTaskListener as DayTaskOption
import DaaDa8aa739.BriveLinDayTask

class BriveLinAdapter(context: Context, private val currentDay: Int, private val briveLinDayTaskOption: DayTaskOption) :
    BaseRecyclerViewAdapter<Map.Entry<Int, List<BriveLinDayTask>>, ItemBriveLinBinding>(context) {

    // Day task adapters, cached by item position
    private val dayAdapters: MutableMap<Int, BriveLinDayTaskAdapter> by lazy {
        mutableMapOf()
    }

    override fun bindItem(viewBinding: ItemBriveLinBinding, data: Map.Entry<Int, List<BriveLinDayTask>>) {
        viewBinding.tvDay.text = context.getString(R.string.novice_award_day_title, data.key)
        // The mask shows only for days later than currentDay. For example, with currentDay 2, day
        // 2 is unmasked and day 3 is masked.
        viewBinding.lockMask.isVisible = currentDay < data.key

        // An adapter is created only on the first bind of an index. It keeps the task list it was
        // given then, even if that index later holds another entry.
        if (dayAdapters[items.indexOf(data)] == null) {
            dayAdapters[items.indexOf(data)] = BriveLinDayTaskAdapter(context, currentDay, briveLinDayTaskOption)
                .apply {
                    updateItems(data.value, true)
                }
        }

        viewBinding.rvDayTasks.adapter = dayAdapters[items.indexOf(data)]
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemBriveLinBinding =
        ItemBriveLinBinding.inflate(LayoutInflater.from(context), parent, false)
}
