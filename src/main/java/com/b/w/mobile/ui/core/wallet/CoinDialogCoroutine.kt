/*
 * Builds a coin dialog for the given coin count and hands it to RpDialogShower; calling the
 * instance with () does the work, passing the activity's fragment manager twice.
 */
package com.b.w.mobile.ui.core.wallet

import ad.banner.RpDialogShower
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.dialog.BaseRPDialog

/**
 * 协程闭包：按金币数创建弹窗，并通过 RpDialogShower 进行展示。
 */
internal class CoinDialogCoroutine(
    private val coinNum: Int,
    private val activity: CWalletActivity
) {
    operator fun invoke() {
        val dialog: BaseRPDialog<*> = DialogFactory.createCoinDialog(coinNum)
        val manager = activity.supportFragmentManager
        RpDialogShower.show(
            "", "", manager, "", "", dialog, manager
        )
    }
}
