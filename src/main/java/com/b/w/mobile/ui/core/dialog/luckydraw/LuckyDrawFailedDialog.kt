/*
 * Shows a full-screen, undimmed dialog with close and retry buttons that both dismiss it. A
 * progress bar shows WalletManager's ad count out of 5. initViews starts a chain of animations: a
 * short burst scale-in, and when that ends, the close button pulses and the body shakes, both
 * without end. loopAnimators keeps those two endless animators so onDestroyView can cancel them.
 */
package com.b.w.mobile.ui.core.dialog.luckydraw

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import strings.StringTable
import app.wallet.withdraw.WalletManager
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.databinding.DialogLuckyDrawFailedBinding

class LuckyDrawFailedDialog : BaseDialog<DialogLuckyDrawFailedBinding>() {

    /**
     * This list stays empty until initAnimation runs, and it never holds the burst animator.
     */
    private var loopAnimators: List<Animator> = emptyList()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogLuckyDrawFailedBinding.inflate(inflater, container, false)

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun initViews() {
        initAnimation()
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvRetry.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // 进度条
        val adCount = WalletManager.getAdCount()
        // The math is integer: an ad count of 3 gives 300 / 5 = 60, and the labels read "3" and
        // "/5".
        binding.progress.progress = adCount * 100 / 5
        binding.tvDenominator.text = "/5"
        binding.tvFinishCount.text = adCount.toString()
    }

    override fun getPageName(): String = StringTable.lookup("", "")

    /**
     * 动画
     * 爆开 -> 关闭按钮呼吸、文字抖动
     */
    private fun initAnimation() {
        // No duration is set, so the pulse uses the ValueAnimator default of 300 ms, shrinking to
        // 0.9 and growing back each pass.
        val scaleCloseAnimation = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.ivClose.scaleX = value
                binding.ivClose.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        // Moves the body between -10 and 10 pixels on Y, taking 700 ms each way and speeding up
        // within each pass.
        val shakeAnimation = ValueAnimator.ofFloat(-10.0f, 10.0f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.llBody.translationY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateInterpolator()
            duration = 700
        }

        // 爆开动画
        val bursting = ValueAnimator.ofFloat(0.3f, 1.0f).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                binding.ivBurst.scaleX = value
                binding.ivBurst.scaleY = value
                binding.ivBurst.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300
            addListener(ChainAnimatorListener(scaleCloseAnimation, shakeAnimation))
        }
        loopAnimators = listOf(scaleCloseAnimation, shakeAnimation)
        bursting.start()
    }

    override fun onDestroyView() {
        loopAnimators.forEach { it.cancel() }
        super.onDestroyView()
    }

    /**
     * Starts the pulse and the shake together, only once the animator it listens to ends.
     */
    class ChainAnimatorListener(private val scaleAnimator: ValueAnimator, private val shakeAnimator: ValueAnimator) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) = Unit
        override fun onAnimationEnd(animator: Animator) {
            scaleAnimator.start()
            shakeAnimator.start()
        }
        override fun onAnimationCancel(animator: Animator) = Unit
        override fun onAnimationRepeat(animator: Animator) = Unit
    }
}
