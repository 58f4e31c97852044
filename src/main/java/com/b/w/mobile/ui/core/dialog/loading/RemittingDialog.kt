/*
 * Fills the dialog's RecyclerView with three fixed RemittingItem rows through RemittingAdapter,
 * each a decoded label and a number.
 */
package com.b.w.mobile.ui.core.dialog.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import app.callback.RemittingItem
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogRemittingBinding
import strings.StringTable

// 中转弹窗: three steps that RemittingAdapter ticks off one after another.
class RemittingDialog : BaseDialog<DialogRemittingBinding>() {

    override fun getPageName(): String = StringTable.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRemittingBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Turning cancelable off blocks both back-press and outside-touch dismissal, so only code
        // can close this dialog.
        isCancelable = false
        binding.recyclerView.adapter = RemittingAdapter(requireContext()).apply {
            // The numbers 2, 1, 1 are passed as given; RemittingAdapter decides how they are
            // shown.
            setItems(
                listOf(
                    RemittingItem(StringTable.decode("", ""), 2),
                    RemittingItem(StringTable.decode("", ""), 1),
                    RemittingItem(StringTable.decode("", ""), 1)
                )
            )
        }
    }
}
