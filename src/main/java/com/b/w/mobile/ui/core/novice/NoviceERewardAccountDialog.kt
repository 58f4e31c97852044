/*
 * Shows a full-screen, non-cancelable dialog that plays a reward sound, displays the configured
 * reward amount and animates the reward in before letting the user confirm. The amount comes from
 * ConfigManager and is written twice into amountView, first as a digit pattern and then as the
 * scaled value. Half a second after setup, rewardView fades in; when that fade ends, rewardLayer
 * scales up. Tapping the button closes the dialog and posts two events on the application-wide
 * FlowBusCore.
 */
package com.b.w.mobile.ui.core.novice

import NorvoTia.EmptyHolderOne
import common.NoviceStore
import CalteRio.ConfigManager
import app.wallet.withdraw.FlowEvent
import sound.SoundEffects
import strings.StringTable
import util.resetViewState
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import com.b.w.mobile.ui.core.databinding.DialogNoviceERewardAccountBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 新手E激励领取到账页面
 */
internal class NoviceERewardAccountDialog : BaseDialog<DialogNoviceERewardAccountBinding>() {

    override fun getPageName(): String {
        return StringTable.decode("", "")
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceERewardAccountBinding =
        DialogNoviceERewardAccountBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Turned off so only the reward button can close the dialog.
        setCancelOnTouchOutside(false)
        isCancelable = false
        SoundEffects.play(R.raw.reward_sound)
        val rewardConfig = ConfigManager.loadConfig()
        // The amount is treated as hundredths: 500 gives 500 % 100 == 0, so this branch passes
        // formatDigits the length of "5", which is 1.
        if (rewardConfig.amount % 100 == 0) {//整数金额
            binding.amountView.setDigits(NoviceStore.formatDigits((rewardConfig.amount / 100).toString().length), false)
        } else {//float类型
            // Non-whole amounts are divided as floats, and the text is split into a whole part and
            // a fraction part, each formatted by its length.
            binding.amountView.setDigits(
                (rewardConfig.amount / 100f).toString()
                    .split(StringTable.decode("", ""))
                    .let { NoviceStore.formatDigits(it[0].length) + "." + NoviceStore.formatDigits(it[1].length) },
                false
            )
        }
        if (rewardConfig.amount % 100 == 0) {
            // Integer division is used only when the amount is a multiple of 100; the other branch
            // converts scale to Float so the fraction is kept.
            binding.amountView.setDigits((rewardConfig.amount / ConfigManager.loadConfig().scale).toString(), false)
        } else {
            binding.amountView.setDigits(
                (rewardConfig.amount / ConfigManager.loadConfig().scale.toFloat()).toString(), false
            )
        }

        // Runs in the dialog's lifecycle scope, so the delayed animation is cancelled if the
        // dialog is destroyed first.
        lifecycleScope.launch {
            delay(500L)
            binding.rewardView.resetViewState()
            // Fades rewardView from 20% to full opacity over 150 ms.
            ValueAnimator.ofFloat(0.2f, 1F).apply {
                duration = 150L
                addUpdateListener {
                    binding.rewardView.alpha =
                        animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}

                    // The scale step starts only after the fade ends, then waits another 180 ms.
                    override fun onAnimationEnd(animator: Animator) {
                        lifecycleScope.launch {
                            delay(180L)
                            binding.rewardLayer.resetViewState()
                            // Grows rewardLayer on both axes from 70% to full size over 250 ms at
                            // a constant rate.
                            ValueAnimator.ofFloat(0.7f, 1F).apply {
                                duration = 250L
                                interpolator = LinearInterpolator()
                                addUpdateListener {
                                    binding.rewardLayer.scaleX =
                                        animatedValue as Float
                                    binding.rewardLayer.scaleY =
                                        animatedValue as Float
                                }
                            }.start()
                        }

                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}
                })
            }.start()

        }
        binding.rewardButton.setOnClickListener {
            // Blocks repeat taps from dismissing again and sending the events twice.
            it.isClickable = false
            dismissAllowingStateLoss()
            // 通过总线发送事件
            val accountEvent = EmptyHolderOne()
            // Posted with a zero delay, keyed by the event class name.
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(EmptyHolderOne::class.java.name, accountEvent, 0L)
            val flowEvent = FlowEvent()
            val flowBus = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            val eventName = FlowEvent::class.java.name
            // The same class name is passed as both the event name and the key.
            publishEvent("", "", eventName, flowBus, eventName, flowEvent, 0L)
        }
        setCancelOnTouchOutside(false)
        isCancelable = false
    }

    /**
     * Together with the height and TOP gravity, the dialog covers the whole window.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.TOP
    override fun getDimAmount(): Float = 0.9f
}
