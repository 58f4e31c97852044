/*
 * Confirm records a click, sends WechatAuth's auth request from the host activity, then dismisses
 * the dialog; cancel only dismisses it.
 */
package com.b.w.mobile.ui.core.wallet

import analytics.AnalyticsTracker
import strings.StringTable
import wechat.WechatAuth
import com.b.w.mobile.ui.core.BaseActivity

/**
 * 微信授权弹窗的点击监听：确认 → 上报事件并发起微信授权请求，再关闭对话框；
 * 取消 → 关闭对话框。
 */
internal class EmpowerDialogListener(
    private val dialog: WechatEmpowerDialog
) : WechatEmpowerDialog.EmpowerListener {
    override fun onConfirm() {
        AnalyticsTracker.trackClick(StringTable.lookup("", ""))
        // Throws unless the dialog is attached to a BaseActivity host.
        val activity = dialog.requireActivity() as BaseActivity
        WechatAuth.sendAuthRequest(activity)
        dialog.dismissAllowingStateLoss()
    }

    override fun cancel() {
        dialog.dismissAllowingStateLoss()
    }
}
