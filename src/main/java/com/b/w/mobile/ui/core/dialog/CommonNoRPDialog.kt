/*
 * Shows an ad from a nearly invisible, non-cancelable dialog and turns the outcome into a coin
 * reward. On setup it loads an ad with itself as the callback and shows the ad in adContainer.
 * When the ad reports an impression, a task is started under taskPosition. A bus observer then
 * waits for the TaskCompletedMessage with the same position and grants coins through addCoins,
 * possibly after showing a second ad. addCoins opens a reward dialog, hands over the listeners,
 * finishes the task and dismisses this dialog. The load-failure, show-failure and reward-error
 * paths also dismiss it.
 */
package com.b.w.mobile.ui.core.dialog

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import record.RewardRecord
import toast.ToastHelper
import ad.banner.RpDialogShower
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import app.reward.task.RewardCallback
import reward.TaskManager
import taskevent.TaskCompletedMessage
import strings.StringTable
import util.AnalyticsEvents
import analytics.AnalyticsLogger
import com.b.w.mobile.ui.core.RpDialogFactory
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonNoRpBinding
import kotlinx.coroutines.Dispatchers

class CommonNoRPDialog : BaseRPDialog<DialogCommonNoRpBinding>(), AdLoadCallback, AdShowCallback, RewardCallback {

    companion object {
        /**
         * The position is stored in the fragment arguments so it survives recreation, and
         * initViews reads it back under the same lookup key.
         */
        fun newInstance(taskPosition: String): CommonNoRPDialog {
            return CommonNoRPDialog().apply {
                arguments = Bundle().apply {
                    putString(StringTable.lookup("", ""), taskPosition)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonNoRpBinding {
        return DialogCommonNoRpBinding.inflate(inflater, container, false)
    }

    /**
     * Serves two purposes: it filters incoming completion messages, and it is the task key passed
     * to TaskManager in onAdReported.
     */
    private var taskPosition: String = StringTable.lookup("", "")
    private var pendingCoins : Int ?= null

    override fun initViews() {
        taskPosition = arguments?.getString(StringTable.lookup("", "")) ?: StringTable.lookup("", "")

        // Outside touches and back presses cannot close the dialog, so it stays open until one of
        // the callbacks below dismisses it.
        this.setCancelOnTouchOutside(false)
        this.setCancelable(false)

        setupAds()

        AdLoader.getInstance().loadAd(2000, callback = this, scope = lifecycleScope)


        // The observer collects on the main thread while the lifecycle is at least STARTED, and it
        // ignores completions for any other task position.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { message: TaskCompletedMessage ->

            if (message.taskPosition != taskPosition) {
                return@observeEvent
            }

            // Grant the reward directly unless an ad slot is set and can be shown first
            if (pendingCoins == null || !AdLoader.getInstance().canShow(pendingCoins!!,0,0)) {
                addCoins(message.reward)
                return@observeEvent
            }

            // On this path the coins are granted only when the second ad reports its impression.
            // Closing that ad grants nothing.
            AdLoader.getInstance().loadAd(pendingCoins!!, callback = object : AdLoadCallback{
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    // Showing is deferred until the fragment is resumed, because requireActivity
                    // and binding need an attached, live view.
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(),binding.adContainer,object : AdShowCallback{
                            override fun onAdClosed() {

                            }

                            override fun onAdShown() {

                            }

                            override fun onAdShowFailed(adError: ApiError) {

                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                // 记录奖励广告展示
                                ArgValidator.track(
                                    "",
                                    "",
                                    uuid,
                                    "",
                                    "",
                                    adId,
                                    "",
                                    "",
                                    requestId
                                )
                                addCoins(message.reward)
                            }

                        })
                    }
                }

                override fun onAdFailed() {

                }

            }, scope = lifecycleScope)
        }
    }

    /**
     * Shows a toast, then closes the task and the dialog. Dismissing with state loss allowed keeps
     * the callback from failing if it arrives after the state was saved.
     */
    override fun onRewardError(code: Int, message: String) {
        ToastHelper.show(StringTable.lookup("", ""))
        finishTask()
        dismissAllowingStateLoss()
    }

    /**
     * This dialog is passed as the show callback, so impression and show-failure events for the
     * first ad arrive at the overrides below.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        hideLoading()
        adFlyweight.show(requireActivity(), binding.adContainer,this)
    }

    /**
     * The work waits for the resumed state so the activity is available. The dismiss listener
     * moves to the reward dialog and is cleared here, leaving only the reward dialog holding it.
     */
    private fun addCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            val rewardDialog = RpDialogFactory.create(coinNum).apply {
                setOnRewardListener(this@CommonNoRPDialog.rewardListener)
                dismissListener = this@CommonNoRPDialog.dismissListener
                this@CommonNoRPDialog.dismissListener = null
            }

            val fragmentManager = requireActivity().supportFragmentManager
            // The reward dialog goes through the activity's fragment manager, so it is not removed
            // when this dialog dismisses itself right after.
            RpDialogShower.show("", "", fragmentManager, "", "", rewardDialog, fragmentManager)
            hideLoading()
            finishTask()
            dismissAllowingStateLoss()
        }
    }

    /**
     * A failed load closes the dialog without any reward.
     */
    override fun onAdFailed() {
        hideLoading()
        dismissAllowingStateLoss()
    }

    override fun onAdShowFailed(adError: ApiError) {
        AnalyticsLogger.log("", "", AnalyticsEvents)
        hideLoading()
        dismissAllowingStateLoss()
    }

    /**
     * The Long amount is narrowed with toInt. For example, 50L becomes 50, but amounts above
     * Int.MAX_VALUE wrap around.
     */
    override fun onReward(rewardCoinNumber: Long) {
        addCoins(rewardCoinNumber.toInt())
    }

    override fun onAdShown() {
    }

    /**
     * The impression data starts the task. The observer in initViews reacts later, when a
     * TaskCompletedMessage with the same taskPosition arrives.
     */
    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        trackEvent(StringTable.lookup("", ""))

        // 记录奖励广告展示
        TaskManager.startTask(
            taskPosition,
            RewardRecord(
                uuid, slotId, platformId, adId, price, adActivityTime
            )
        )
    }

    override fun onAdClosed() {
    }

    /**
     * A width and height of 1 and a dim of 0 keep the host dialog visually negligible while the ad
     * renders.
     */
    override fun getWidth(): Int {
        return 1
    }

    override fun getHeight(): Int {
        return 1
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun isTrackingEnabled(): Boolean = false

    override fun getPageName(): String {
        return StringTable.lookup("", "")
    }
}
