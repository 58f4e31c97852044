package com.b.w.mobile.ui.core

import com.b.w.mobile.ui.core.wallet.WithdrawSuccessV2Dialog

/** The dialog that tells of a withdrawal paid out, with its cash amount. */
fun createWithdrawDialog(cashNum: String?): BaseDialog<*> = WithdrawSuccessV2Dialog.newInstance(cashNum)
