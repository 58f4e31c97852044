/*
 * A BaseDialog over DialogCashOutBinding: create builds an instance, onConfirm stores one
 * callback, and initViews wires the close and confirm buttons.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogCashOutBinding
import strings.StringDecoder

/** Asks before the withdraw page's cash-out; confirming runs what [onConfirm] was given. */
class CashOutDialog : BaseDialog<DialogCashOutBinding>() {
    companion object {
        @JvmStatic
        fun create(): CashOutDialog = CashOutDialog()
    }

    /**
     * Holds at most one action; a later onConfirm call replaces the earlier one, and while it is
     * null confirm only dismisses.
     */
    private var confirmAction: (() -> Unit)? = null

    fun onConfirm(action: () -> Unit) {
        confirmAction = action
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCashOutBinding =
        DialogCashOutBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirmButton.setOnClickListener {
            // Dismisses first, then runs the action; dismissAllowingStateLoss does not throw if
            // the host's state was already saved.
            dismissAllowingStateLoss()
            confirmAction?.invoke()
        }
    }
}
