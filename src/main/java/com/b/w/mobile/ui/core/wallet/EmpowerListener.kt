/*
 * Cancel just dismisses the WeChat empower dialog, while empower tracks an event, sends an auth
 * request and then dismisses it.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.BaseActivity
import strings.StringTable
import tracking.AnalyticsTracker
import app.wechat.login.WechatLoginManager as WechatLogin

class EmpowerListener(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.OnEmpowerListener {

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }

    override fun onEmpower() {
        AnalyticsTracker.trackPurchase(StringTable.get("", ""))
        // The dialog must be attached to a BaseActivity host; otherwise requireActivity or the
        // cast throws.
        WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }
}
