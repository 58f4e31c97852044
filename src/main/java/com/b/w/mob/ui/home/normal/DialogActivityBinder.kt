/*
 * When bound to an activity, shows an RP dialog through RpDialogShower unless DialogHelper reports
 * the one excluded page as current. The dialog goes on the fragment manager of the activity
 * hosting the given BaseDialog.
 */
package com.b.w.mob.ui.home.normal

import CalteRio.ActivityBinder
import strings.StringTable
import ad.banner.RpDialogShower
import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogHelper

/**
 * ActivityTracker 绑定回调：尝试显示RP弹窗
 *
 * 当前页面不是指定页面时，显示RP弹窗。
 */
class DialogActivityBinder(
    private val dialog: BaseDialog<*>,
) : ActivityBinder {

    override fun bind(activity: FragmentActivity) {
        val current = DialogHelper.currentPageName()
        if (current != StringTable.lookup("", "")) {
            val rpDialog = DialogHelper.createRpDialog(
                StringTable.lookup("", ""),
            )
            // Uses the wrapped dialog's host activity, not the bound activity; requireActivity
            // throws if that dialog is not attached.
            val manager = dialog.requireActivity().supportFragmentManager
            RpDialogShower.show(
                "",
                "",
                manager,
                "",
                "",
                rpDialog,
                manager,
            )
        }
    }
}
