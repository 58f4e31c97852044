/*
 * Plays an entrance sequence for a CommonProgressRPBDialog in three stages. The layer scales up
 * with an overshoot over 600 ms. Seven child views then fade in over 150 ms. After a further 150
 * ms pause, the progress view shows and the pulse and countdown start. Each stage is started from
 * the previous stage's onAnimationEnd, so the countdown begins about 900 ms after the call.
 */
package com.b.w.mobile.ui.core.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import util.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 执行缩放动画
internal fun CommonProgressRPBDialog.startScaleAnimation() {
    show(binding.layer)
    // The three keyframes are spaced evenly with linear timing, so the scale reaches 1.1 at about
    // 300 ms and settles back to 1 at 600 ms.
    val animator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f)
    animator.duration = 600
    animator.interpolator = LinearInterpolator()
    animator.addUpdateListener {
        binding.layer.scaleX = animator.animatedValue as Float
        binding.layer.scaleY = animator.animatedValue as Float
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
            // fadeInView appears at once, while the views below fade from 0.3 opacity.
            show(binding.fadeInView)
            // 创建第一个动画
            val alphaAnimator = ValueAnimator.ofFloat(0.3f, 1f)
            alphaAnimator.duration = 150 // 第一个动画的持续时间
            alphaAnimator.addUpdateListener {
                binding.taskPositionView.alpha = alphaAnimator.animatedValue as Float
                binding.countdownView.alpha = alphaAnimator.animatedValue as Float
                binding.adSlotView.alpha = alphaAnimator.animatedValue as Float
                binding.firstView.alpha = alphaAnimator.animatedValue as Float
                binding.secondView.alpha = alphaAnimator.animatedValue as Float
                binding.thirdView.alpha = alphaAnimator.animatedValue as Float
                binding.fourthView.alpha = alphaAnimator.animatedValue as Float
            }

            alphaAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    // The pause runs in the dialog's lifecycleScope, so it is cancelled if that
                    // lifecycle is destroyed before the 150 ms delay ends.
                    this@startScaleAnimation.lifecycleScope.launch {
                        //  启动第二个动画
                        delay(150)
                        show(binding.progressView)
                        createPulseAnimator(binding.pulseImage).start()
                        countdownInterval.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            alphaAnimator.start()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    animator.start()
}
