/*
 * Handles the two buttons of a WechatEmpowerDialog: confirm tracks a click, sends a WeChat auth
 * request from the host activity and dismisses the dialog, while cancel only dismisses it.
 */
package com.b.w.mobile.ui.core.wallet

import app.analytics.AnalyticsTracker
import app.strings.StringLookup
import app.wechat.login.WechatLogin

import com.b.w.mobile.ui.core.BaseActivity

class WechatEmpowerCallback(private val dialog: WechatEmpowerDialog) :
    WechatEmpowerDialog.Callback {

    override fun confirm() {
        dialog.run {
            AnalyticsTracker.trackClick(StringLookup.decode("", ""))
            // The cast throws if the dialog's activity is not a BaseActivity.
            WechatLogin.sendAuthRequest(requireActivity() as BaseActivity)
            dismissAllowingStateLoss()
        }
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
