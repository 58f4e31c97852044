/*
 * Shows an explanatory dialog from its binding, reports a page name, and closes when the close
 * button is tapped.
 */
package com.b.w.mobile.ui.core.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import Lddd411dLd0.A8cAcccc438_2
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogWithdrawExplainBinding

class WalletExplainDialog : BaseDialog<DialogWithdrawExplainBinding>() {

    override fun getPageName(): String {
        return A8cAcccc438_2.A24Annnn8n("", "")
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogWithdrawExplainBinding {
        return DialogWithdrawExplainBinding.inflate(
            inflater, container, false
        )
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener {
            // Dismissing with state loss allowed avoids an IllegalStateException if the tap
            // arrives after state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
