/*
 * Shows a full-screen message dialog with an optional title and confirm, cancel and dismiss
 * buttons. The fields are read only in initViews, when the views are built, so set them before
 * showing. Confirm and cancel each run their callback and then dismiss.
 */
package com.b.w.mobile.ui.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import strings.StringTable
import util.hideView
import util.showView
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogTipBinding

class TipDialog : BaseDialog<DialogTipBinding>() {

    override fun getPageName(): String = DIALOG_TAG

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        // Touches outside the dialog and the back key do not close it, so one of the three buttons
        // must be used.
        setCancelOnTouchOutside(false)
        isCancelable = false
        binding.tvMessage.text = message
        binding.tvTitle.text = title
        // A title that is empty or only whitespace hides the title view.
        if (title.isBlank()) {
            binding.tvTitle.hideView()
        } else {
            binding.tvTitle.showView()
        }
        binding.btnConfirm.text = confirmText
        binding.btnCancel.text = cancelText
        // Dismiss closes the dialog without calling either callback.
        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            cancelCallback()
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            confirmCallback()
            dismiss()
        }
    }

    /**
     * The no-op defaults let the buttons work when no callback is set.
     */
    var confirmCallback: () -> Unit = { }
    var cancelCallback: () -> Unit = { }

    var title: String = ""
    var message: String = ""
    var cancelText: String = StringTable.decode("", "")
    var confirmText: String = StringTable.decode("", "")

    fun show(fm: FragmentManager) {
        show(fm, DIALOG_TAG)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTipBinding {
        return DialogTipBinding.inflate(inflater, container, false)
    }

    companion object {

        @JvmField
        val DIALOG_TAG: String = StringTable.decode("", "")

        @JvmStatic
        fun newInstance(
            title: String = "",
            msg: String = "",
            confirm: () -> Unit = {},
        ): TipDialog {
            // Only the title, message and confirm callback are set here; the cancel callback and
            // button texts keep their defaults.
            return TipDialog().also {
                it.title = title
                it.message = msg
                it.confirmCallback = confirm
            }
        }
    }


}
