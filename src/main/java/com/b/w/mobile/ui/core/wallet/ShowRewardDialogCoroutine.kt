/*
 * Turns the coin amount into a reward dialog and hands it to RpDialogShower on the host activity's
 * fragment manager.
 */
package com.b.w.mobile.ui.core.wallet

import ad.banner.RpDialogShower
import com.b.w.mobile.ui.core.createRpDialog
import com.b.w.mobile.ui.core.dialog.BaseRPDialog

class ShowRewardDialogCoroutine(
    private val coinNum: Int,
    private val fragment: NewWalletFragment
) {

    suspend fun show() {
        val dialog: BaseRPDialog<*> = coinNum.createRpDialog()
        // If the fragment has no activity, this chain yields null, so the dialog is built but
        // never shown.
        fragment.activity?.supportFragmentManager?.let {
            RpDialogShower.show(
                "",
                "",
                it,
                "",
                "",
                dialog,
                it
            )
        }
    }
}
