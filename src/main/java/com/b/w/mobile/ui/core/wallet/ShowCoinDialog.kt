/*
 * Extension that builds a reward dialog from a coin count and shows it through RpDialogShower with
 * the host activity's fragment manager.
 */
package com.b.w.mobile.ui.core.wallet

import ad.banner.RpDialogShower
import com.b.w.mobile.ui.core.createRpDialog
import com.b.w.mobile.ui.core.dialog.BaseRPDialog

internal fun CWalletFragment.showCoinDialog(coinNum: Int) {
    val dialog: BaseRPDialog<*> = coinNum.createRpDialog()
    // requireActivity throws if the fragment is not attached to an activity.
    val manager = requireActivity().supportFragmentManager
    RpDialogShower.show("", "", manager, "", "", dialog, manager)
}
