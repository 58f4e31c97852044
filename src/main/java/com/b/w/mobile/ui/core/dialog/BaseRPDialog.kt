/*
 * Abstract base for reward dialogs that stores one RewardListener and one AdShowCallback and
 * exposes each through several alias getters and setters that share the same field. The other
 * helpers forward to BaseDialog's loading, tip and cancel-on-touch-outside methods, and finishTask
 * ends the local task as successful.
 */
package com.b.w.mobile.ui.core.dialog

import androidx.viewbinding.ViewBinding
import com.b.w.mobile.ui.core.BaseDialog
import app.bus.RewardListener

abstract class BaseRPDialog<VB : ViewBinding> : BaseDialog<VB>() {
    
    private var onRewardListener: RewardListener? = null
    
    fun getRewardListener(): RewardListener? = onRewardListener

    /**
     * The JVM getter is renamed so it does not clash with getRewardListener() above; both read the
     * same field.
     */
    @get:JvmName("rewardListenerValue")
    val rewardListener: RewardListener? get() = onRewardListener
    
    fun setRewardListener(listener: RewardListener?) {
        this.onRewardListener = listener
    }
    
    fun setOnRewardListener(onRewardListener: RewardListener?) {
        this.onRewardListener = onRewardListener
    }

    fun setupAds() = showLoading()

    private var adShowCallback: app.ads.AdShowCallback? = null

    val adManager: app.ads.AdShowCallback? get() = adShowCallback

    fun setAdManager(callback: app.ads.AdShowCallback?) {
        adShowCallback = callback
    }

    /**
     * Same as setAdManager; whichever of the two is called last decides the stored callback.
     */
    fun setAdShowCallback(callback: app.ads.AdShowCallback?) = setAdManager(callback)

    // The B forms' names for what the A forms do inline
    open fun onSetupComplete() {}

    fun onPrimaryAction() = showLoading()

    fun prepareReward() = showLoading()

    fun onAdLoadedSetup() = hideLoading()

    fun showTextIfNeeded(text: String) = showTip(text)

    fun setCanceledOnTouchOutside(value: Boolean) = setCancelOnTouchOutside(value)

    // Ends the running task; its coins came with startTask, so none are added here
    fun finishTask() = app.reward.task.LocalTaskManager.finishTask(isSuccess = true, isCompeted = false)
}
