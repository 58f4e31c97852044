package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogReward5CompleteBinding
import strings.StringDecoder

/** Shown once the five-reward task's ad has paid out; closing it hands on through dismissListener. */
class Reward5CompleteDialog : BaseDialog<DialogReward5CompleteBinding>() {
    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogReward5CompleteBinding =
        DialogReward5CompleteBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }
}
