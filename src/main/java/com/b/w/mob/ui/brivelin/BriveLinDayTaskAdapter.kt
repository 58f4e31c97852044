/*
 * Binds one row per day task: it fills the name, the current/total progress and the reward text,
 * then picks the button label and the click action from the task's progress and claim flag. Clicks
 * go to the BriveLinTaskListener given at construction, and the adapter changes no task data
 * itself. currentDay is compared with each task's day only when the task is not yet done.
 */
package com.b.w.mob.ui.brivelin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import DaaDa8aa739.BriveLinDayTask
import brivelin.BriveLinTaskListener
import com.b.w.mob.ui.brivelin.databinding.ItemBriveLinDayTaskBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

/** One day's tasks: a done task is claimed, any other is done (a past day's task is overdue). */
class BriveLinDayTaskAdapter(context: Context, private val currentDay: Int, private val briveLinTaskListener: BriveLinTaskListener) :
    BaseRecyclerViewAdapter<BriveLinDayTask, ItemBriveLinDayTaskBinding>(context) {

    override fun bindItem(viewBinding: ItemBriveLinDayTaskBinding, data: BriveLinDayTask) {
        // Done once current progress reaches or passes the total. For example, 3 of 3 and 4 of 3
        // are both done, 2 of 3 is not, and a total of 0 counts as done at once.
        val done = data.taskProgressCurrent >= data.taskProgressTotal
        viewBinding.tvName.text = data.taskName
        viewBinding.tvProgress.text = context.getString(R.string.novice_award_task_progress, data.taskProgressCurrent, data.taskProgressTotal)
        viewBinding.tvReward.text = context.getString(R.string.novice_award_task_reward, data.taskReward)
        viewBinding.btnAction.setText(
            when {
                // Claimed is checked before done, so a claimed task with full progress shows the
                // received label rather than the claim label.
                data.taskReceive -> R.string.novice_award_task_received
                done -> R.string.novice_award_task_receive
                else -> R.string.novice_award_task_go
            }
        )
        // A claimed task's button is disabled, so the click listener below acts only for unclaimed
        // tasks.
        viewBinding.btnAction.isEnabled = !data.taskReceive
        viewBinding.btnAction.setOnClickListener {
            if (done) {
                briveLinTaskListener.onTaskCompleted(data)
            } else {
                // The flag is true when the task's day is before currentDay. For example, with
                // currentDay 3 a day-2 task passes true and a day-3 task passes false.
                briveLinTaskListener.onTaskRefreshed(data, data.day < currentDay)
            }
        }
    }

    override fun inflateItemView(parent: ViewGroup, viewType: Int): ItemBriveLinDayTaskBinding =
        ItemBriveLinDayTaskBinding.inflate(LayoutInflater.from(context), parent, false)
}
