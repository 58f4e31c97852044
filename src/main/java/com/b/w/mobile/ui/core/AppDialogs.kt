package com.b.w.mobile.ui.core

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** The lucky draw's dialogs: the withdrawn amount, and the group its WeChat step is chosen by. */
object AppDialogs {
    fun createTextDialog(text: String): DialogFragment = TextDialog(text)

    fun getToken(): String = CoreProvider.getPlanType()

    class TextDialog(private val text: String) : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext()).setMessage(text).setPositiveButton(android.R.string.ok, null).create()
    }
}
