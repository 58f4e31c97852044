/*
 * Picks which withdraw dialog to show from the user's sign-in days and WeChat binding, on the
 * wallet activity's fragment manager.
 */
package com.b.w.mobile.ui.core.wallet

import strings.StringTable
import user.UserInfoHolder
import com.b.w.mobile.ui.core.dialog.AllWithDrawRemindDialog
import com.b.w.mobile.ui.core.dialog.loading.RemittingDialog as AllWithDrawRemitDialog

/**
 * 根据用户状态弹出提现相关的弹窗
 */
class WalletDialogTask(private val activity: NewWalletActivity) {
    fun run() {
        // Users with fewer than seven sign-in days get the reminder dialog. At seven or more, a
        // bound WeChat account leads to the remitting dialog, and an unbound one to the WeChat
        // authorization prompt.
        if (UserInfoHolder.signInDays() >= 7) {
            if (UserInfoHolder.isWechatBound()) {
                AllWithDrawRemitDialog().show(activity.supportFragmentManager, StringTable.decode("", ""))
            } else {
                WechatEmpowerDialog().apply {
                    setEmpowerListener(WechatEmpowerConfirmListener(this))
                }
                    .show(activity.supportFragmentManager, StringTable.decode("", ""))
            }
        } else {
            AllWithDrawRemindDialog().apply {
                // Closing the reminder hands control to WalletPermissionCallback, which may ask
                // the activity for a pinned widget.
                dismissListener = WalletPermissionCallback(this@WalletDialogTask.activity)
            }.show(activity.supportFragmentManager, StringTable.decode("", ""))
        }
    }
}
