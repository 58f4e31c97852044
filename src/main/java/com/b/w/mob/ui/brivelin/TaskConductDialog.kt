/*
 * Shows how many more times a task must be done and what it rewards, both read from the fragment
 * arguments, and closes on the OK button. Create it through newInstance so both argument keys are
 * set.
 */
package com.b.w.mob.ui.brivelin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.b.w.mob.ui.brivelin.databinding.DialogTaskConductBinding
import com.b.w.mobile.ui.core.BaseDialog
import strings.StringTable

/** Tells how many more times a novice task is to be done before its reward can be claimed. */
class TaskConductDialog : BaseDialog<DialogTaskConductBinding>() {
    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskConductBinding =
        DialogTaskConductBinding.inflate(inflater, container, false)

    override fun initViews() {
        // requireArguments throws if the dialog was created without arguments. A key missing from
        // the bundle reads as 0 through getInt.
        binding.tvRemain.text = getString(R.string.novice_award_task_remain, requireArguments().getInt(KEY_REMAIN))
        binding.tvReward.text = getString(R.string.novice_award_task_reward, requireArguments().getInt(KEY_REWARD))
        // dismissAllowingStateLoss closes the dialog even if the host's state has already been
        // saved.
        binding.btnOk.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_REMAIN = "remain"
        private const val KEY_REWARD = "reward"

        /**
         * The values go into the arguments bundle, which the fragment manager restores when the
         * dialog is recreated. Plain constructor fields would not survive that.
         */
        fun newInstance(remain: Int, reward: Int) =
            TaskConductDialog().apply { arguments = bundleOf(KEY_REMAIN to remain, KEY_REWARD to reward) }
    }
}
