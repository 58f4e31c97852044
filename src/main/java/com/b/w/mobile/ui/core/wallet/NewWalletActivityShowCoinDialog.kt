/*
 * Shows a coin-reward dialog built by DialogFactory for coinNum through RpDialogShower, using the
 * activity's support fragment manager, which is passed twice.
 */
package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.DialogFactory
import ad.banner.RpDialogShower

/**
 * show 收获金币的 dialog
 */
suspend fun NewWalletActivity.showCoinDialog(coinNum: Int){
    // 生成对应的金币弹窗
    val dialog = DialogFactory.createDialog(coinNum)
    val manager = supportFragmentManager
    RpDialogShower.show(
        "",
        "",
        manager,
        "",
        "",
        dialog,
        manager
    )
}
