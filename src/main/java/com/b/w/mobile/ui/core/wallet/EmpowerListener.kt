package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.BaseActivity
import strings.StringTable
import tracking.AnalyticsTracker
import wechat.WechatLogin

class EmpowerListener(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.Listener {

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }

    override fun onConfirm() {
        AnalyticsTracker.trackPurchase(StringTable.get("", ""))
        WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
        dialog.dismissAllowingStateLoss()
    }
}
