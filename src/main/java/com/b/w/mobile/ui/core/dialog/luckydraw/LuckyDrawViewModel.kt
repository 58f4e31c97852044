package com.b.w.mobile.ui.core.dialog.luckydraw

import androidx.lifecycle.ViewModel
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableStateFlow

/** The draw grid's cells and the drawn score; submitting the score hands the result to the dialog. */
class LuckyDrawViewModel : ViewModel() {
    val itemsFlow = MutableStateFlow((0 until 9).toList())

    val scoreFlow = MutableStateFlow(0)

    fun submitScore(score: Int, dialog: ResultCallback) {
        scoreFlow.value = score
        dialog.onResult()
    }
}
