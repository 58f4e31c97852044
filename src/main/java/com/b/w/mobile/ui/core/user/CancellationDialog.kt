/*
 * Builds an OK/Cancel alert dialog whose OK button runs the Performable handed to the constructor.
 */
package com.b.w.mobile.ui.core.user

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.b.w.mobile.ui.core.R
import EvriVex.Performable

/** Asks to confirm the account deletion; confirming performs it. */
internal class CancellationDialog(private val performable: Performable) : DialogFragment() {
    /**
     * Cancel has no listener, so it only closes the dialog; the message comes from a string
     * resource.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.BwBw254ww2w)
            .setPositiveButton(android.R.string.ok) { _, _ -> performable.perform() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
