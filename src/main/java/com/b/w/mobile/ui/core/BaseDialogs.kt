package com.b.w.mobile.ui.core

/** The withdrawal-paid dialog, with its cash amount. */
object BaseDialogs {
    fun create(cashNum: String?): BaseDialog<*> = createWithdrawDialog(cashNum)
}
