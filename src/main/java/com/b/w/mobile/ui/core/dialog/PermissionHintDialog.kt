/*
 * Shows a title and a body hint in a window pinned to the top centre, with a zero dim amount. It
 * is sized like the notification hint: screen width less 70dp. newInstance puts both strings into
 * the arguments bundle under keys looked up from StringTable. initViews reads each one back under
 * its own lookup and fills the matching text view, skipping any value that is absent.
 */
package com.b.w.mobile.ui.core.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import strings.StringTable
import util.DimensionUtils
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogPermissionHintBinding
import screen.ScreenUtils

class PermissionHintDialog : BaseDialog<DialogPermissionHintBinding>() {

	companion object {

		fun newInstance(hintTitle: String, hintContent: String): PermissionHintDialog {
			val dialog = PermissionHintDialog()
			Bundle().apply {
				putString(StringTable.get("", ""), hintTitle)
				putString(StringTable.get("", ""), hintContent)
				dialog.arguments = this
			}
			return dialog
		}
	}

	override fun getPageName(): String {
		return StringTable.get("", "")
	}

	override fun getWidth(): Int =
		(ScreenUtils.getScreenWidth(requireContext()) - DimensionUtils.dpToPx(70f, requireContext())).toInt()

	override val gravity get() = Gravity.CENTER_HORIZONTAL or Gravity.TOP

	override fun getDimAmount(): Float {
		return 0.0f
	}

	/**
	 * Each text is set on its own, so a missing title still lets the body show, and the reverse.
	 */
	override fun initViews() {
		arguments?.getString(StringTable.get("", ""))
			?.let { binding.titleText.setText(it) }
		arguments?.getString(StringTable.get("", ""))
			?.let { binding.contentText.setText(it) }
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): DialogPermissionHintBinding {
		return DialogPermissionHintBinding.inflate(inflater, container, false)
	}

}
