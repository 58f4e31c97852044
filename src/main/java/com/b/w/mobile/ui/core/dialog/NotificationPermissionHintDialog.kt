/*
 * Shows a hint window that is pinned to the top of the screen, centred across it, not dimmed, and
 * whose message has a short run in bold. newInstance stores the two strings in the arguments
 * bundle under keys from StringTable. initViews reads them back after the binding is inflated, so
 * text appears only when those arguments are present.
 */
package com.b.w.mobile.ui.core.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import strings.StringTable
import util.DimensionUtils
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogNotificaitionPermissionHintBinding
import screen.ScreenUtils

class NotificationPermissionHintDialog : BaseDialog<DialogNotificaitionPermissionHintBinding>() {

	companion object {

		/**
		 * hintKey is the text that is displayed, while hintContent is only searched for inside it
		 * to pick where the bold run starts.
		 */
		fun newInstance(hintContent: String, hintKey: String): NotificationPermissionHintDialog {
			val dialog = NotificationPermissionHintDialog()
			Bundle().apply {
				putString(StringTable.get("", ""), hintContent)
				putString(StringTable.get("", ""), hintKey)
				dialog.arguments = this
			}
			return dialog
		}
	}

	override fun getPageName(): String {
		return StringTable.get("", "")
	}

	/**
	 * Screen width less 70dp in pixels, truncated to Int; for example, 1080px at a density of 3
	 * gives 1080 - 210 = 870.
	 */
	override fun getWidth(): Int =
		(ScreenUtils.getScreenWidth(requireContext()) - DimensionUtils.dpToPx(70f, requireContext())).toInt()

	override fun getHeight(): Int = resources.getDimension(R.dimen.permission_hint_dialog_height).toInt()

	override val gravity get() = Gravity.CENTER_HORIZONTAL or Gravity.TOP

	override fun getDimAmount(): Float {
		return 0.0f
	}

	override fun initViews() {
		val hintContent = arguments?.getString(StringTable.get("", ""))
		val hintKey = arguments?.getString(StringTable.get("", ""))
		// With no hintKey, nothing is set and the layout's own text stays.
		hintKey?.let {
			val ss = SpannableString(it)
			val boldSpan = StyleSpan(Typeface.BOLD)
			if (hintContent != null) {
				// Bold the highlighted part only when it occurs in the text
				val start = it.indexOf(hintContent)
				if (start >= 0) {
					// The bold run covers at most six characters from the match. minOf keeps its
					// end within the text, so a match at 8 in a 10-character text bolds 8 to 10.
					ss.setSpan(boldSpan, start, minOf(start + 6, it.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
			}
			binding.messageText.setText(ss)
		}
	}

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): DialogNotificaitionPermissionHintBinding {
		return DialogNotificaitionPermissionHintBinding.inflate(inflater, container, false)
	}

}
