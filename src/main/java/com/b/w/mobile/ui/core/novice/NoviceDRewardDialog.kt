package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import CalteRio.ConfigManager
import app.ads.AdAdapter
import task.TaskKeys
import task.TaskRunner
import session.SessionClock
import app.util.CountdownFlows
import util.showView
import app.wallet.withdraw.WalletManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceDRewardDialog  {
    inner class RewardFinishCoroutine {
        suspend operator fun invoke() {
            delay(1000)
            createPulseAnimator(binding.rewardIcon).start()
            showView(binding.confettiView)
            binding.confettiView.playAnimation()
            showView(binding.rewardCard)
            CountdownFlows.start(6, this@NoviceDRewardDialog.lifecycleScope, view = RewardTickAction(this@NoviceDRewardDialog), clickRunner = ClickRunner(this@NoviceDRewardDialog))
        }
    }
    inner class RewardTextListener(private val noviceReward: Int) : Animator.AnimatorListener {
        override fun onAnimationStart(p: Animator) {
        }

        override fun onAnimationRepeat(p: Animator) {

        }

        override fun onAnimationEnd(p: Animator) {
            // 动画结束后确保金额显示为final值
            if (noviceReward % 100 == 0)
                binding.amountText.setAmountText((noviceReward / ConfigManager.defRewardConfig.step).toString())
            else
                binding.amountText.setAmountText((noviceReward.toFloat() / ConfigManager.defRewardConfig.step).toString())
            lifecycleScope.launchWhenResumed {
                RewardFinishCoroutine().invoke()
            }
        }

        override fun onAnimationCancel(p: Animator) {

        }
    }
    inner class RewardLaunchListener(private val noviceReward: Int): Animator.AnimatorListener{
        override fun onAnimationStart(p: Animator) {
        }

        override fun onAnimationRepeat(p: Animator) {

        }

        override fun onAnimationEnd(p: Animator) {
            lifecycleScope.launch {
                delay(180)
                // 显示奖励标题
                showView(binding.rewardTitle)
                //实现“数字弹跳”动画缩放只有一次
                ValueAnimator.ofFloat(.75f, 1.1f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener(RewardScaleUpdateListener(this@NoviceDRewardDialog, this))
                    addListener(RewardTextListener(noviceReward))
                    start()
                }
            }
        }

        override fun onAnimationCancel(p: Animator) {
        }
    }
    class RewardDismissCoroutine{
        suspend operator fun invoke(){
            TaskRunner.schedule(taskKeys = TaskKeys, callback = null)
            WalletManager.setTimestamp(SessionClock.currentTime())
        }
    }
    class AdFetchCallback(private val continuation: Continuation<AdAdapter?>):
        AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }
    class AdFetchCallbackTwo(private val continuation: Continuation<AdAdapter?>) :
        AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            continuation.resume(adFlyweight)
        }

        override fun onAdFailed() {
            continuation.resume(null)
        }
    }
}
