package com.b.w.mob.ui.home

import CalteRio.ActivityBinder
import ad.banner.RpDialogShower
import androidx.fragment.app.FragmentActivity
import strings.StringTable
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory

/**
 * Handles activity binding for dialog-related functionality.
 * Shows an RP dialog through the fragment manager of the dialog's activity.
 */
class DialogActivityBinder(private val baseDialog: BaseDialog<*>) : ActivityBinder {
    override fun bind(activity: FragmentActivity) {
        val infoTitle = StringTable.get("", "")

        val baseRPDialog = DialogFactory.createRpDialog(infoTitle)

        val manager = baseDialog.requireActivity().supportFragmentManager
        RpDialogShower.show(
            "",
            "",
            manager,
            "",
            "",
            baseRPDialog,
            manager
        )
    }
}
