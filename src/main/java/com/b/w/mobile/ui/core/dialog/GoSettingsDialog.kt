/*
 * Dialog that offers to open the app's system settings page. Its layout comes from a generated
 * view binding. initViews gives it two buttons: one only closes the dialog, the other opens app
 * settings and then closes it.
 */
package com.b.w.mobile.ui.core.dialog

import strings.StringTable
import app.util.AppInfo

import android.view.LayoutInflater
import android.view.ViewGroup

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogGoSettingsBinding

class GoSettingsDialog : BaseDialog<DialogGoSettingsBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogGoSettingsBinding {
        return DialogGoSettingsBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringTable.lookup("", "")
    }

    override fun initViews() {
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.goSettingsButton.setOnClickListener {
            AppInfo.openAppSettings(requireContext())
            // Dismissed after the settings request, so the dialog is already gone when the user
            // returns.
            dismiss()
        }
    }
}
