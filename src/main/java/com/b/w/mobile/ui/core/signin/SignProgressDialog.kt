/*
 * Shows the sign-in progress page that SignBonusDialog opens after its three-second delay. The
 * only behaviour here is that its close and done buttons both dismiss it.
 */
package com.b.w.mobile.ui.core.signin

import android.view.LayoutInflater
import android.view.ViewGroup
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogSigProgressBinding

class SignProgressDialog : BaseDialog<DialogSigProgressBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = SignProgressDialog()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSigProgressBinding {
        return DialogSigProgressBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        // Close and done behave the same way, and neither one reports which button was pressed.
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.doneButton.setOnClickListener {
            dismiss()
        }
    }

}
