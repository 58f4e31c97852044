package com.b.w.mobile.ui.core.wallet

import ad.banner.RpDialogShower
import com.b.w.mobile.ui.core.coinRewardDialog
import com.b.w.mobile.ui.core.dialog.BaseRPDialog

internal fun CWalletFragment.showCoinDialog(coinNum: Int) {
    val dialog: BaseRPDialog = coinRewardDialog(coinNum)
    val manager = requireActivity().supportFragmentManager
    RpDialogShower.show("", "", manager, "", "", dialog, manager)
}
