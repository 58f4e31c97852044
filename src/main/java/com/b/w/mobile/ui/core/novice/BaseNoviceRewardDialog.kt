package com.b.w.mobile.ui.core.novice

import task.NoviceTask
import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseDialog

abstract class BaseNoviceRewardDialog<VB : ViewBinding> : BaseDialog<VB>() {

    fun markNoviceRewardShown() {
        NoviceTask.noviceRewardShown = true
    }

    abstract fun onRewardReady()
}
