/*
 * Shows a sign-in reward for three seconds and then replaces itself with SignProgressDialog. The
 * reward amount goes into the fragment arguments through newInstanceWithReward, and onCreate
 * copies it into reward. initViews formats that amount into text whose digits are drawn larger,
 * spins rotatingView and schedules the hand-off. It also posts a CoinCount(0) event on the
 * application-wide FlowBusCore, keyed by the CoinCount class name.
 */
package com.b.w.mobile.ui.core.signin

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.strings.StringDecoder
import app.util.NumberFormatter
import app.wallet.withdraw.CoinCount
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogSigBonusBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignBonusDialog : BaseDialog<DialogSigBonusBinding>() {
    companion object {
        @JvmField
        val ARG_REWARD = StringDecoder.decode("", "")

        @JvmStatic
        fun newInstance() = SignBonusDialog()

        @JvmStatic
        fun newInstanceWithReward(reward: Int) = SignBonusDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_REWARD, reward)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSigBonusBinding {
        return DialogSigBonusBinding.inflate(inflater, container, false)

    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    /**
     * Stays -1 when the dialog comes from newInstance, because onCreate only overwrites it when
     * arguments exist.
     */
    var reward: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reward = it.getInt(ARG_REWARD)
        }
    }

    override fun initViews() {
        // 设置奖励文字，包含动态数值
        val formattedReward = NumberFormatter.formatInt(reward)
        binding.rewardText.text = createSizedText("$formattedReward${StringDecoder.decode("", "")}")

        // 开始旋转动画
        startRotationAnimation()

        // The job runs in the dialog's lifecycleScope, so the delayed swap is dropped if the
        // dialog is destroyed before the 3000 ms are up. dismissAllowingStateLoss does not throw
        // if state has already been saved.
        lifecycleScope.launch {
            delay(3000)
            dismissAllowingStateLoss()
            SignProgressDialog.newInstance().show(parentFragmentManager, StringDecoder.decode("", ""))
        }
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).postEvent(CoinCount::class.java.name, CoinCount(0), 0L)
    }

    fun startRotationAnimation() {
        // A sweep from 0 to 1080 degrees over 3000 ms gives three full turns, and repeatCount 1
        // plays the same sweep once more from 0.
        val rotationAnimator = ValueAnimator.ofFloat(0f, 360f * 3f).apply {
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = 1
            addUpdateListener { animation ->
                binding.rotatingView.rotation = animation.animatedValue as Float
            }
        }

        rotationAnimator.start()
    }

    override fun onPause() {
        super.onPause()
        binding.rotatingView.animate().cancel()
    }

    /**
     * Sets every character except the last to 28sp. For "500X", indices 0 to 2 get 28sp and X
     * keeps the layout's size. The text must be non-empty, since an end index of -1 makes setSpan
     * throw.
     */
    fun createSizedText(text: String): SpannableString {
        return SpannableString(text).apply {
            // 除最后一个字符外的文字设置为更大
            setSpan(
                AbsoluteSizeSpan(28, true), // 28sp
                0,
                text.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
