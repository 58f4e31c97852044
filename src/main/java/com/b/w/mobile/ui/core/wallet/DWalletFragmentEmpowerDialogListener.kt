/*
 * Handles the two buttons of WechatEmpowerDialog: confirm logs a signup and sends a WeChat auth
 * request, while cancel replaces the dialog with a retention dialog that offers the auth request
 * again or, on a second cancel, loads a reward ad in the fragment.
 */
package com.b.w.mobile.ui.core.wallet

import tracker.AnalyticsTracker
import strings.StringTable
import wechat.WechatLogin
import com.b.w.mobile.ui.core.BaseActivity

class DWalletFragmentEmpowerDialogListener(
    private val empowerDialog: WechatEmpowerDialog,
    private val fragment: DWalletFragment,
) : WechatEmpowerDialog.Listener {
    override fun onConfirm() {
        AnalyticsTracker.trackSignup(StringTable.lookup("", ""))
        // The cast expects the host activity to be a BaseActivity and throws ClassCastException
        // otherwise.
        WechatLogin.sendAuthRequest(empowerDialog.requireActivity() as BaseActivity)
        empowerDialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        empowerDialog.dismissAllowingStateLoss()
        val retentionDialog = WechatLoginRetentionDialog().newInstance(1)
        retentionDialog.setListener(object : WechatLoginRetentionDialog.Listener {
            override fun onConfirm() {
                WechatLogin.sendAuthRequest(retentionDialog.requireActivity() as BaseActivity)
                retentionDialog.dismissAllowingStateLoss()
            }

            override fun cancel() {
                fragment.loadRewardAdFromTask(false)
                retentionDialog.dismissAllowingStateLoss()
            }
        })
        retentionDialog.show(empowerDialog.requireActivity().supportFragmentManager, StringTable.lookup("", ""))
    }
}
