/*
 * Shows a full-screen, non-cancellable success dialog with the withdrawn cash amount, which is
 * passed in through the arguments bundle in newInstance and read back in initViews. On setup, a
 * one-shot intro animation scales and fades in the content, and its end listener then starts three
 * endless looping animations on the action button, the pulse image and the pointer. The close
 * button appears after two seconds, and either button dismisses the dialog. The action button
 * first opens another dialog on the activity.
 */
package com.b.w.mobile.ui.core.wallet

import adsdk.AdSdk
import systembar.SystemBarHelper
import strings.StringCipher
import util.makeVisible
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.createRPDialog as createTargetDialog
import com.b.w.mobile.ui.core.databinding.DialogWithdrawSuccessV2Binding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawSuccessV2Dialog : BaseDialog<DialogWithdrawSuccessV2Binding>() {
    private var cashAmount: String = StringCipher.decrypt("", "")
    /**
     * Filled in initViews and cancelled in onDestroyView; if the view is never set up it stays
     * empty, so the cancel loop does nothing.
     */
    private var loopAnimators: List<Animator> = emptyList()

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Zero means nothing behind this full-screen dialog is dimmed.
     */
    override fun getDimAmount(): Float = 0f
    override fun getPageName(): String = StringCipher.decrypt("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWithdrawSuccessV2Binding {
        return DialogWithdrawSuccessV2Binding.inflate(inflater, container, false)
    }

    override fun initViews() {
        AdSdk.getInstance().postponeAds(2000)
        // getString returns null when newInstance was given a null amount or when there are no
        // arguments, and the elvis fallback then applies.
        cashAmount = arguments?.getString(StringCipher.decrypt("", ""))
            ?: StringCipher.decrypt("", "")

        // 点击外部不消失
        setCancelOnTouchOutside(false)
        // With the line above, neither a back press nor an outside tap closes the dialog; only the
        // two buttons do.
        isCancelable = false

        // 缩放、透明度、平移动画
        val scaleAnim = ValueAnimator.ofFloat(1.0f, 0.9f).apply {
            addUpdateListener {
                binding.btnAction.scaleX = it.animatedValue as Float
                binding.btnAction.scaleY = it.animatedValue as Float
            }
            // REVERSE with INFINITE repeats makes each pulse run from 1.0 to 0.9 and back, so one
            // full cycle takes 700 ms.
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }

        val decreaseAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                binding.ivPulse.scaleX = it.animatedValue as Float
                binding.ivPulse.scaleY = it.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }

        val translationAnim = ValueAnimator.ofFloat(50f).apply {
            addUpdateListener {
                // The same value goes on both axes, so the pointer moves along a diagonal and
                // back.
                binding.ivPointer.translationX =
                    it.animatedValue as Float
                binding.ivPointer.translationY =
                    it.animatedValue as Float
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }

        val initAnim = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener {
                binding.layoutContent.scaleX = it.animatedValue as Float
                binding.layoutContent.scaleY = it.animatedValue as Float
                binding.layoutContent.alpha = it.animatedValue as Float
            }
            interpolator = OvershootInterpolator() // 弹性效果：先超再回弹
            duration = 300
        }

        // 设置动画结束监听，在结束时触发下一个动画
        initAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // 初始动画结束后触发循环动画
                scaleAnim.start()
                decreaseAnim.start()
                translationAnim.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The intro first: its end starts the loops.
        loopAnimators = listOf(initAnim, scaleAnim, decreaseAnim, translationAnim)
        // 启动动画
        initAnim.start()
        // Show the close button only after a short delay
        lifecycleScope.launch {
            delay(2000)
            binding.ivClose.makeVisible()
        }
        binding.tvCashAmount.text = cashAmount
        binding.btnAction.setOnClickListener {
            val dialog =
                createTargetDialog(StringCipher.decrypt("", ""))
            dialog.show(
                /* manager = */ requireActivity().supportFragmentManager,
                /* tag = */ StringCipher.decrypt("", "")
            )
            // The new dialog uses the activity's fragment manager rather than this dialog's, so it
            // stays up after this one is dismissed. The state-loss variant avoids an exception if
            // the activity state was already saved.
            dismissAllowingStateLoss()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Order matters here. Cancelling a running initAnim also calls its onAnimationEnd, which
        // starts the loops. Those loops are then cancelled right after, because they come later in
        // the list.
        loopAnimators.forEach { it.cancel() }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the style is applied again whenever the dialog returns to
        // the foreground.
        SystemBarHelper.applyStyle(requireActivity(), true)
    }

    companion object {
        /**
         * cashNum may be null and is stored as is; initViews then uses its fallback text.
         */
        fun newInstance(cashNum: String?): WithdrawSuccessV2Dialog {
            val dialog = WithdrawSuccessV2Dialog()
            dialog.arguments = Bundle().apply {
                putString(StringCipher.decrypt("", ""), cashNum)
            }
            return dialog
        }
    }
}
