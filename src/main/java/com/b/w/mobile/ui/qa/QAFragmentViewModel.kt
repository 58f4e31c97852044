package com.b.w.mobile.ui.qa

import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// Right answers rewarded on this screen; the questions' DAO and entity (quiz.AppContextHolder) have no query yet.
class QAFragmentViewModel(application: Application) : BaseViewModel(application) {
    val countFlow = MutableStateFlow(0)

    val count get() = countFlow.value

    fun onRewarded() {
        countFlow.value = count + 1
    }
}
