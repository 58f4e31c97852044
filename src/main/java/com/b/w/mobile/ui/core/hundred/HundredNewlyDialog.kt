package com.b.w.mobile.ui.core.hundred

import strings.StringTable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogHundredNewlyBinding

/** Shown once after the caption: the new user's start; closing it opens the progress dialog. */
class HundredNewlyDialog : BaseDialog<DialogHundredNewlyBinding>() {

    override fun getPageName(): String = StringTable.decode("", "")

    override fun initViews() {
        setCancelOnTouchOutside(false)
        binding.confirmButton.setOnClickListener { dismiss() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHundredNewlyBinding =
        DialogHundredNewlyBinding.inflate(inflater, container, false)
}
