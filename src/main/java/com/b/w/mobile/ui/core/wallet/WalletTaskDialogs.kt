package com.b.w.mobile.ui.core.wallet

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory

// The ad-progress dialog WalletActivityV2 opens for a special tier: it takes the tier's JSON as its argument
// and hands the tier to its listener once enough ads are watched.
fun DialogFactory.createTaskDialog(): BaseDialog<*> = NewWithdrawAdProgressDialog()
