/*
 * Listens to the WeChat authorization prompt. Confirm logs an event, sends a WeChat auth request
 * through the hosting BaseActivity, and dismisses. Cancel just dismisses.
 */
package com.b.w.mobile.ui.core.wallet

import analytics.AnalyticsTracker
import strings.StringTable
import wechat.WechatLogin
import com.b.w.mobile.ui.core.BaseActivity

/**
 * 关闭该弹窗
 */
class WechatEmpowerDismissListener(private val dialog: WechatEmpowerDialog) :
    WechatEmpowerDialog.EmpowerListener {
    override fun confirm() {
        AnalyticsTracker.logEvent(
            StringTable.decode("", "")
        )
        // The dialog must still be attached to a BaseActivity, or requireActivity or the cast
        // throws.
        WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        // Dismissing with state loss allowed avoids an exception when the activity is stopping.
        dialog.dismissAllowingStateLoss()
    }
}
