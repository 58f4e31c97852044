/*
 * Loading dialog that the user cannot cancel by the back action or by touching outside it. Callers
 * show and hide it through helpers that check isAdded, so repeated calls neither add it twice nor
 * dismiss it while it is detached.
 */
package com.b.w.mobile.ui.core.dialog

import strings.StringTable

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.LayoutLoadingSmpBinding

class LoadingSmpDialog : BaseDialog<LayoutLoadingSmpBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutLoadingSmpBinding {
        return LayoutLoadingSmpBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringTable.lookup("", "")
    }

    override fun initViews() {
        setCancelOnTouchOutside(false)
        setCancelable(false)
    }

    fun dismissIfAdded() {
        if (!isAdded) return
        // The state-loss variant also works after the host has saved its state.
        dismissAllowingStateLoss()
    }

    fun showIfNotAdded(fragmentManager: FragmentManager) {
        // Skips showing when the dialog is already attached, so it is never added a second time.
        if (this.isAdded) return
        show(fragmentManager, StringTable.lookup("", ""))
    }
}
