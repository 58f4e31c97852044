/*
 * Shows a rule explanation dialog inflated from its view binding, which ignores taps outside it
 * and closes when its close button is pressed.
 */
package com.b.w.mobile.ui.core.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import strings.StringDecoder
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogRuleExplainBinding

class RuleExplainDialog : BaseDialog<DialogRuleExplainBinding>() {
    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        // Outside touches do not cancel the dialog, so the close button is the dismiss control
        // inside its own layout.
        setCancelOnTouchOutside(false)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRuleExplainBinding {
        return DialogRuleExplainBinding.inflate(inflater, container, false)
    }
}
