/*
 * Shows a full-screen, non-cancelable reward dialog that runs a staged entrance animation, then
 * displays progress toward the withdrawal item the user has selected. The claim button loads a
 * rewarded ad, with this dialog as both the load and the show callback. When the ad is reported,
 * the reward task for taskPosition starts and the withdraw-item and progress collectors run again.
 * A bus subscription replaces coinCount when a TaskRewardMessage for the same taskPosition
 * arrives. Closing plays a shrink animation before the real dismissal, and onDismiss posts the
 * final coinCount and two state events to the application-scoped bus.
 */
package com.b.w.mobile.ui.core.dialog

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import toast.ToastUtils
import screen.ScreenHelper
import adreport.AdReport
import BelbeFen.ColorClickableSpan
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.bus.NoviceState
import app.error.ApiError
import rewardamount.getCurrentAmount
import app.reward.task.CoinAmount
import rewardtask.RewardTaskManager
import strings.StringTable
import taskevent.TaskRewardMessage
import app.util.AppContextHolder
import util.collapseView
import util.hideView
import util.showView
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogAgainRewardBBinding
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgainRewardBDialog : BaseRPDialog<DialogAgainRewardBBinding>(), AdLoadCallback, AdShowCallback {
    /**
     * Raw coin amount taken from the arguments and later replaced by the reward carried in a
     * matching TaskRewardMessage. It is shown divided by the coin rate and posted as CoinAmount on
     * dismiss.
     */
    var coinCount: Int = 0
    /**
     * Selects which TaskRewardMessage events this dialog reacts to, and which task startTask
     * records after an ad report.
     */
    var taskPosition: String = ""
    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0.90f
    }


    /**
     * Returning -1 matches the value of ViewGroup.LayoutParams.MATCH_PARENT, as getWidth does
     * below.
     */
    override fun getHeight(): Int {
        return -1
    }

    override fun getWidth(): Int {
        return -1
    }

    /**
     * Reads the arguments and turns off back-press and outside-touch cancellation, so only the
     * close button or code can end the dialog. It then starts the animation chain and wires the
     * claim button, the close button and the reward subscription.
     */
    override fun initViews() {
        coinCount = arguments?.getInt(StringTable.decode("", "")) ?: 0
        taskPosition = arguments?.getString(StringTable.decode("", "")) ?: StringTable.decode("", "")
        setCancelOnTouchOutside(false)
        setCancelable(false)
        // Each stage starts from the previous stage's onAnimationEnd. The overlay fades in over
        // 300 ms, then the coin panel scales 0.75 to 1.1 to 1.0 over 600 ms, then the reward
        // widgets fade in over 150 ms. Because of this order, collectWithdrawItems sets the
        // progress bar's max before collectProgress animates it.
        lifecycleScope.launch {
            showView(binding.overlayView)
            val valueAnimator=ValueAnimator.ofFloat(0.1f,1f)
            valueAnimator.setDuration(300)
            valueAnimator.addUpdateListener {
                binding.overlayView.alpha=valueAnimator.animatedValue as Float
            }
            valueAnimator.addListener(object :Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        // The coin text is filled in only after the overlay fade ends, so the
                        // scale animation reveals a panel that already shows its value.
                        binding.coinCountText.text = (coinCount/RewardTaskManager.getLocalTaskManager().getCoinRate()).toString()
                        showView(binding.scaleLayer)
                        val scaleAnim = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f).apply {
                            duration = 600
                            interpolator = LinearInterpolator()
                            addUpdateListener {
                                binding.scaleLayer.scaleX = animatedValue as Float
                                binding.scaleLayer.scaleY = animatedValue as Float
                            }
                        }
                        scaleAnim
                            .apply {
                            addListener(object :Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    collectWithdrawItems()
                                    showView(binding.rewardPanel)
                                    val alphaAnim=ValueAnimator.ofFloat(0.3f,1f)
                                    alphaAnim.duration=150
                                    alphaAnim.addUpdateListener {
                                        binding.closeButton.alpha = alphaAnim.animatedValue as Float
                                        binding.hintView.alpha = alphaAnim.animatedValue as Float
                                        binding.rateText.alpha = alphaAnim.animatedValue as Float
                                        binding.progressBar.alpha = alphaAnim.animatedValue as Float
                                        binding.descriptionView.alpha = alphaAnim.animatedValue as Float
                                        binding.remainingText.alpha = alphaAnim.animatedValue as Float
                                    }
                                    alphaAnim.addListener(object :Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {
                                        }

                                        override fun onAnimationEnd(animation: Animator) {
                                            collectProgress()
                                        }

                                        override fun onAnimationCancel(animation: Animator) {
                                        }

                                        override fun onAnimationRepeat(animation: Animator) {
                                        }

                                    })
                                    alphaAnim.start()
                                }

                                override fun onAnimationCancel(animation: Animator) {
                                }

                                override fun onAnimationRepeat(animation: Animator) {
                                }

                            })
                        }.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            valueAnimator.start()
        }
        // Preloads using the same id that the claim button later passes to loadAdSuspend.
        AdLoader.getInstance().preloadAd(2000)
        // Local to initViews but captured by the click listener, so it keeps the time of the last
        // accepted click between taps.
        var lastTime = 0L
        binding.claimButton.setOnClickListener {
            // Ignore clicks within 700 ms of the previous one
            if (SystemClock.elapsedRealtime()-lastTime>700) {
                lastTime = SystemClock.elapsedRealtime()
                onClaimStarted()
                // Passing this dialog routes the result to onAdLoaded or onAdFailed below, which
                // clear the loading state.
                AdLoader.getInstance().loadAdSuspend(2000, callback = this@AgainRewardBDialog, scope = lifecycleScope)
            }
        }

        // Calls the overridden dismissAllowingStateLoss, so closing plays the shrink animation
        // first.
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Events are delivered on Dispatchers.Main.immediate and only while the dialog is at least
        // STARTED. Events for any other taskPosition are ignored.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .observeEvent<TaskRewardMessage>(this, TaskRewardMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                if (it.taskPosition==taskPosition){
                    onRewardReceived()
                    hideLoading()
                    lifecycleScope.launch {
                        // The new coin value appears 250 ms after the reward callbacks and
                        // hideLoading run.
                        delay(250)
                        coinCount=it.reward
                        binding.coinCountText.text = (coinCount/RewardTaskManager.getLocalTaskManager().getCoinRate()).toString()
                    }
                }
            }
    }

    /**
     * Loads slot 1041 into adContainer, shows the container when the ad loads, and requests that
     * slot again for later use. The container collapses if showing fails or once the ad reports. A
     * load failure does nothing.
     */
    fun loadRewardAd() {
        AdLoader.getInstance().loadAd(1041, resources.getDimension(R.dimen.ad_width).toInt(),0,object : AdLoadCallback{
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                showView(binding.adContainer)
                AdLoader.getInstance().loadAdForSlot(1041,AppContextHolder.requireContext()!!.resources.getDimension(R.dimen.ad_width).toInt(),0)
                adFlyweight.show2(requireActivity(),binding.adContainer,object :AdShowCallback {
                    override fun onAdShown() {
                    }

                    override fun onAdShowFailed(error: ApiError) {
                        collapseView(binding.adContainer)
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdReported(
                        uuid: String, slotId: Int, platformId: Int, adId: String,
                        price: Long, adActivityTime: Long, requestId: String
                    ) {
                        ArgValidator.reportAdClicked("", "", uuid, "", "", adId, "", "", requestId)
                        collapseView(binding.adContainer)
                    }

                })
            }

            override fun onAdFailed() {

            }

        },lifecycleScope)
    }
    override fun onAdClosed() {

    }

    /**
     * Once the rewarded ad is on screen, a load for slot 1040 is requested.
     */
    override fun onAdShown() {
        AdLoader.getInstance().loadAdForSlot(1040, resources.getDimension(R.dimen.ad_width).toInt(),0)
    }

    /**
     * Both failure paths show a toast and call hideLoading, so the loading state started by the
     * claim click does not stay on screen.
     */
    override fun onAdShowFailed(error: ApiError) {
        ToastUtils.showToast(StringTable.decode("", ""))
        hideLoading()
    }

    /**
     * Hides the loading state and adPlaceholder, then shows the ad inside dialogLayout with this
     * dialog receiving show events.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        hideLoading()
        hideView(binding.adPlaceholder)
        adFlyweight.show2(requireActivity(),binding.dialogLayout,this)
    }

    override fun onAdFailed() {
        ToastUtils.showToast(StringTable.decode("", ""))
        hideLoading()
    }

    /**
     * Builds an AdReport from the report fields, leaving out requestId, and starts the task for
     * taskPosition. Both collectors are then launched again so the text and progress bar reflect
     * the new amount.
     */
    override fun onAdReported(
        uuid: String, slotId: Int, platformId: Int, adId: String,
        price: Long, adActivityTime: Long, requestId: String
    ) {
        logEvent(StringTable.decode("", ""))
        RewardTaskManager.startTask(taskPosition, AdReport(uuid,slotId,platformId,adId,price,adActivityTime))
        collectWithdrawItems()
        collectProgress()
    }

    /**
     * Collects the withdraw-item flow and uses only the first item marked selected; if no item is
     * selected, nothing changes for that emission. Each emission rewrites the remaining text, the
     * rate text and the progress bar's range.
     */
    fun collectWithdrawItems() {
        lifecycleScope.launch {
            WithdrawItemDB.getInstance().getItemFlow().collect {
                it.firstOrNull { it.selected }?.let {
                    // destAmount is used as the progress bar's Int max, so this is integer
                    // division and the fraction is dropped. For example, an amount of 3050 with a
                    // coin rate of 100 gives 30.
                    val destAmount = it.amount / RewardTaskManager.getLocalTaskManager().getCoinRate().toInt()
                    binding.remainingText.text = destAmount.toString()
                    val currentAmount = RewardTaskManager.getCurrentAmount(WalletManager.rateFlow.value)
                    val currentCoin=coinCount/RewardTaskManager.getLocalTaskManager().getCoinRate()
                    // Once the current amount reaches the target, the fixed completed text
                    // replaces the remaining-amount message.
                    if (currentAmount>=destAmount){
                        binding.rateText.text = StringTable.decode("", "")
                    }else{
                        // The remaining amount is rounded half-up to two decimals. For example, a
                        // target of 30 with a current amount of 12.3 gives 17.70.
                        val content =
                            StringTable.decode("", "") +  BigDecimal.valueOf(destAmount.toDouble()-currentAmount).setScale(2, RoundingMode.HALF_UP)  + StringTable.decode("", "") + destAmount + ""
                        val spannableString = SpannableString(content)
                        val colorSpan = object : ColorClickableSpan(Color.parseColor(StringTable.decode("", ""))) {
                            override fun onClick(widget: View) {
                            }
                        }
                        // The colored span runs from character index 2 up to the first occurrence
                        // of the marker text that follows the remaining amount.
                        val firstOccurrence = 2
                        val secondOccurrence = content.indexOf(StringTable.decode("", ""))
                        spannableString.setSpan(colorSpan, firstOccurrence, secondOccurrence, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.rateText.text = spannableString
                    }
                    // The bar is reset to 0 and given the new max; collectProgress then animates
                    // the filled part.
                    binding.progressBar.progress=0
                    binding.progressBar.max = destAmount
                }
            }
             }


    }

    /**
     * On every item-flow emission, reads the current amount and animates the bar from 0 to that
     * amount over 1 s with deceleration. When the animation ends, adPlaceholder is shown again
     * after onAdLoaded has hidden it.
     */
    fun collectProgress() {
        lifecycleScope.launch {
            WithdrawItemDB.getInstance().getItemFlow().collect {
                val currentAmount = RewardTaskManager.getCurrentAmount((WalletManager.rateFlow.value))
                binding.progressBar.progress=0
                // toInt drops the fraction, so 12.9 animates to 12. ProgressBar clamps any value
                // above the max set by collectWithdrawItems.
                val valueAnimator=ValueAnimator.ofInt(0,currentAmount.toInt())
                valueAnimator.setDuration(1000)
                valueAnimator.interpolator=  DecelerateInterpolator()
                valueAnimator.addUpdateListener {
                    binding.progressBar.progress=valueAnimator.animatedValue as Int
                }
                valueAnimator.addListener(object :Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {

                        showView(binding.adPlaceholder)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                valueAnimator.start()
            }

        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAgainRewardBBinding {
        return DialogAgainRewardBBinding.inflate(inflater,container,false)
    }

    /**
     * Hides the close button so it cannot be tapped again, then shrinks dialogLayout from 1 to 0
     * over 300 ms. The base dismissal runs only in onAnimationEnd, so the dialog stays attached
     * until the animation finishes.
     */
    override fun dismissAllowingStateLoss() {
        hideView(binding.closeButton)
        val scaleAnim=ValueAnimator.ofFloat(1f,0f)
        scaleAnim.addUpdateListener {
            binding.dialogLayout.scaleX = scaleAnim.animatedValue as Float
            binding.dialogLayout.scaleY = scaleAnim.animatedValue as Float
        }
        scaleAnim.setDuration(300)
        scaleAnim.addListener(object :Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                super@AgainRewardBDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        scaleAnim.start()
    }

    /**
     * Notifies rewardListener, then posts CoinAmount with the latest coinCount, which may have
     * been updated by the reward message. It also posts a FlowEvent and NoviceState(false), each
     * with a 0L delay, before the base dismiss handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).postEvent(CoinAmount::class.java.name,CoinAmount(coinCount),0L)
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).postEvent(FlowEvent::class.java.name,FlowEvent(),0L)
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).postEvent(NoviceState::class.java.name,NoviceState(false),0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the screen on while the dialog is resumed.
        ScreenHelper.setKeepScreenOn(requireActivity(),true)
    }

    companion object {
        /**
         * The values are stored in fragment arguments so that initViews can read them, including
         * after the fragment is recreated. A null taskPosition is stored as null, and initViews
         * then falls back to its default string.
         */
        fun newInstance(coinNum:Int,taskPosition:String?=null): AgainRewardBDialog {
            val fragment =  AgainRewardBDialog()
            val argument=Bundle()
            argument.putInt(StringTable.decode("", ""),coinNum)
            argument.putString(StringTable.decode("", ""),taskPosition)
            fragment.arguments = argument
            return fragment
        }
    }
}
