package com.b.w.mobile.ui.core

import com.b.w.mobile.ui.core.dialog.AgainRewardBDialog
import com.b.w.mobile.ui.core.dialog.BaseRPDialog

/** The coin dialog shown after a reward: the coins won and the progress to the next withdrawal. */
object RpDialogFactory {
    fun create(coinNum: Int, taskPosition: String? = null): BaseRPDialog<*> =
        AgainRewardBDialog.newInstance(coinNum, taskPosition)
}
