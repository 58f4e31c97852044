/*
 * Confirm/cancel dialog that shows a message and runs a caller-supplied action for each button.
 * The message must be set before initViews, which copies it into the view only once. Defaults are
 * an empty message and callbacks that do nothing.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogCommonPermissionBinding
import strings.StringTable

/**
 * 公共权限对话框
 */
class CommonPermissionDialog : BaseDialog<DialogCommonPermissionBinding>() {

    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}
    private var message: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonPermissionBinding {
        return DialogCommonPermissionBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String = StringTable.decode("", "")

    override fun initViews() {
        binding.messageView.text = message
        // Confirm dismisses before running onConfirm, while cancel runs onCancel before
        // dismissing. Both read the fields when clicked, so the callbacks can be replaced after
        // the view is built.
        binding.confirmButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.cancelButton.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    fun getMessage(): String = message
    fun getOnConfirm(): () -> Unit = onConfirm
    fun getOnCancel(): () -> Unit = onCancel

    fun setMessage(message: String) {
        this.message = message
    }
    
    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }
    
    fun setOnCancel(onCancel: () -> Unit) {
        this.onCancel = onCancel
    }
}
