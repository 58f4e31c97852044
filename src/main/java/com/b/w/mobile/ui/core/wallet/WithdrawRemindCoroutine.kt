package com.b.w.mobile.ui.core.wallet

import user.WalletState
import strings.StringDecoder
import com.b.w.mobile.ui.core.dialog.AllWithDrawRemindDialog
import com.b.w.mobile.ui.core.dialog.AllWithDrawRemitDialog

class WithdrawRemindCoroutine(private val fragment: NewWalletFragment) {

    suspend fun show() {
        val walletState = WalletState.instance
        if (walletState.getDayCount() >= 7) {
            if (walletState.isWechatBound()) {
                val dialog = AllWithDrawRemitDialog()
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
