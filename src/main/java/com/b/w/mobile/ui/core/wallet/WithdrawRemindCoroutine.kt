/*
 * Picks one withdrawal dialog from the user's day count and WeChat binding. At seven or more days,
 * a bound user gets the remitting dialog, and an unbound user gets the WeChat authorization dialog
 * with its own empower callback. Under seven days the remind dialog appears, and its dismiss
 * listener points back at the fragment. Each dialog is shown on the activity's fragment manager.
 */
package com.b.w.mobile.ui.core.wallet

import user.UserInfoHolder as WalletState
import com.b.w.mobile.ui.core.wallet.NewWalletFragment.ActivityReadyCallback
import com.b.w.mobile.ui.core.wallet.NewWalletFragment.WechatEmpowerCallback
import strings.StringDecoder
import com.b.w.mobile.ui.core.dialog.AllWithDrawRemindDialog
import com.b.w.mobile.ui.core.dialog.loading.RemittingDialog as AllWithDrawRemitDialog

class WithdrawRemindCoroutine(private val fragment: NewWalletFragment) {

    suspend fun show() {
        val walletState = WalletState
        // For example, 6 days leads to the remind dialog, while 7 leads on to the binding check.
        if (walletState.getDays() >= 7) {
            if (walletState.isWechatBound()) {
                val dialog = AllWithDrawRemitDialog()
                // requireActivity throws if the fragment is not attached at this point.
                dialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            } else {
                val dialog = WechatEmpowerDialog()
                dialog.setEmpowerListener(WechatEmpowerCallback(dialog))
                dialog.show(
                    fragment.requireActivity().supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            }
        } else {
            val dialog = AllWithDrawRemindDialog()
            dialog.dismissListener = ActivityReadyCallback(fragment)
            dialog.show(
                fragment.requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
        }
    }
}
