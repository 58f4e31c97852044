package com.b.w.mobile.ui.core.dialog

import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseDialog
import app.bus.RewardListener

abstract class BaseRPDialog<VB : ViewBinding> : BaseDialog<VB>() {
    
    private var onRewardListener: RewardListener? = null
    
    fun getRewardListener(): RewardListener? = onRewardListener

    @get:JvmName("rewardListenerValue")
    val rewardListener: RewardListener? get() = onRewardListener
    
    fun setRewardListener(listener: RewardListener?) {
        this.onRewardListener = listener
    }
    
    fun setOnRewardListener(onRewardListener: RewardListener?) {
        this.onRewardListener = onRewardListener
    }

    fun setupAds() = showLoading()

    // Ends the running task; its coins came with startTask, so none are added here
    fun finishTask() = app.reward.task.LocalTaskManager.finishTask(isSuccess = true, isCompeted = false)
}
