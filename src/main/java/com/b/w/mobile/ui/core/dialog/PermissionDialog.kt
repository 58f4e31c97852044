/*
 * Asks the user to confirm or cancel, with an optional message. newInstance stores the hint in the
 * arguments, and initViews shows it and wires both buttons. Cancel dismisses the dialog itself,
 * whereas confirm only runs onConfirm, so the owner decides whether to close it.
 */
package com.b.w.mobile.ui.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import strings.StringTable
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogPermissionBinding

class PermissionDialog : BaseDialog<DialogPermissionBinding>() {

	companion object {

		fun newInstance(hint: String? = null): PermissionDialog {
			val dialog = PermissionDialog()
			Bundle().apply {
				putString(StringTable.get("", ""), hint)
				dialog.arguments = this
			}
			return dialog
		}
	}

	override fun getPageName(): String {
		return StringTable.get("", "")
	}

	/**
	 * The caller assigns this before confirm is tapped. The default does nothing, and it is not
	 * kept in the arguments.
	 */
	var onConfirm: () -> Unit = {}

	private fun onCancelClicked(v: View) {
		dismiss()
	}

	private fun onConfirmClicked(v: View) {
		onConfirm()
	}

	/**
	 * A null hint, which is the newInstance default, leaves the layout's own message text
	 * unchanged.
	 */
	override fun initViews() {
		arguments?.getString(StringTable.get("", ""))
			?.let {
				binding.messageText.setText(it)
			}
		binding.cancelButton.setOnClickListener(::onCancelClicked)
		binding.confirmButton.setOnClickListener(::onConfirmClicked)
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): DialogPermissionBinding {
		return DialogPermissionBinding.inflate(inflater, container, false)
	}

}
