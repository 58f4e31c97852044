package com.b.w.mobile.ui.core.wallet

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class WithdrawAdProgressViewModel(application: Application) : BaseViewModel(application) {
    val progress = MutableStateFlow(0)
    val secondsLeft = MutableStateFlow(0)
    // The ads a special tier takes.
    val total = MutableStateFlow(5)
    val status = MutableStateFlow(0)

    // The dialogs' names: the tier's amount is the status shown, the total is the progress's end.
    val amountFlow get() = status
    val amount get() = status
    val totalSeconds get() = progress
}
