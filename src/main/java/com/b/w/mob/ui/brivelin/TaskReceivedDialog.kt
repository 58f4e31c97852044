/*
 * Shows the reward of a claimed task, read from the reward argument, and closes on the OK button.
 * newInstance is how that argument gets supplied.
 */
package com.b.w.mob.ui.brivelin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.b.w.mob.ui.brivelin.databinding.DialogTaskReceivedBinding
import com.b.w.mobile.ui.core.BaseDialog
import strings.StringTable

/** Tells the reward a claimed novice task gave. */
class TaskReceivedDialog : BaseDialog<DialogTaskReceivedBinding>() {
    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskReceivedBinding =
        DialogTaskReceivedBinding.inflate(inflater, container, false)

    override fun initViews() {
        // This throws when no arguments were set. When the bundle lacks the reward key, getInt
        // yields 0.
        binding.tvReward.text = getString(R.string.novice_award_task_reward, requireArguments().getInt(KEY_REWARD))
        binding.btnOk.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_REWARD = "reward"

        /**
         * The reward is kept in the argument bundle, so it is still there after the fragment is
         * recreated.
         */
        fun newInstance(reward: Int) = TaskReceivedDialog().apply { arguments = bundleOf(KEY_REWARD to reward) }
    }
}
