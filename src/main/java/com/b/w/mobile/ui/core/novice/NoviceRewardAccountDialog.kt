/*
 * Shows a full-screen, non-cancelable novice reward dialog that plays a sound, displays the reward
 * amount, animates in and then either shows an ad or runs a short auto-close countdown. initViews
 * chooses between the ad path (showRewardAd) and the countdown path (loadAd), and every ad
 * failure, error or reward falls back to the countdown. Both the reward button and the countdown's
 * finish end in the same click handler, which dismisses the dialog and posts the closed and
 * account-refresh events on the application-wide bus.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import adcore.AdFlyweight
import adcore.AdViewListener
import app.error.ApiError
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import analytics.AnalyticsTracker
import cipher.StringCipher
import CalteRio.ConfigManager
import app.wallet.withdraw.FlowEvent as AccountRefreshEvent
import NorvoTia.NoviceManager as AmountFormatter
import reward.NoviceRewardClosedEvent
import sound.SoundPlayer
import app.util.CountdownFlows
import util.fadeIn
import util.hideView
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRewardAccountBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceRewardAccountDialog : BaseDialog<DialogNoviceRewardAccountBinding>() {
    override fun getDimAmount(): Float = 0.9f
    /**
     * The page name is the prefix for each analytics page name sent from showRewardAd.
     */
    override fun getPageName(): String = StringCipher.decode("", "")
    override val gravity: Int
        get() = Gravity.TOP
    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initViews() {
        setCancelOnTouchOutside(false)
        setCancelable(false)
        SoundPlayer.play(R.raw.reward_sound)
        // Points are in hundredths: a remainder of zero modulo 100 means a whole amount, so the
        // two branches below choose integer or float formatting.
        var point = ConfigManager.rewardConfig.points

        val zeroCount = point % 100
        if (zeroCount == 0) {
            binding.amountView.setTextAnimated(
                AmountFormatter.unitText((point / 100).toString().length),
                false
            )
        } else {
            val list = (point / 100.0f).toString().split(StringCipher.decode("", ""))
            binding.amountView.setTextAnimated(
                AmountFormatter.unitText(list[0].length) + "." + AmountFormatter.unitText(list[1].length),
                false
            )
        }
        // Whole amounts use integer division, for example points 300 with ratio 100 give "3".
        // Other amounts divide as floats, so points 250 give "2.5" instead of being cut down to
        // "2".
        if (zeroCount == 0) {
            binding.amountView.setTextAnimated(
                (point / ConfigManager.rewardConfig.ratio).toString(),
                false
            )
        } else {
            binding.amountView.setTextAnimated(
                (point.toFloat() / ConfigManager.rewardConfig.ratio).toString(),
                false
            )
        }

        //不透明度变化
        lifecycleScope.launch {
            // The entrance is staged: after 500 ms the fade view fades in and its alpha goes from
            // 0.2 to 1 over 150 ms. When that ends, and after a further 180 ms, the scale layer
            // grows from 0.7 to 1 over 250 ms.
            delay(500L)
            binding.fadeView.fadeIn()
            val animator = ValueAnimator.ofFloat(0.2F, 1F)
            animator.duration = 150
            animator.addUpdateListener {
                binding.fadeView.alpha = animator.animatedValue as Float
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // This starts a new coroutine because the end callback is not suspending,
                    // which is needed here to call delay.
                    lifecycleScope.launch {
                        delay(180L)
                        binding.scaleLayer.fadeIn()
                        val animator1 = ValueAnimator.ofFloat(0.7F, 1F)
                        animator1.duration = 250
                        animator1.interpolator = LinearInterpolator()
                        animator1.addUpdateListener {
                            binding.scaleLayer.scaleX = animator1.animatedValue as Float
                            binding.scaleLayer.scaleY = animator1.animatedValue as Float
                        }
                        animator1.start()
                    }
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            animator.start()

        }

        // The context's package name decides the path: on a match the ad is requested; otherwise
        // only the countdown runs.
        if (context?.packageName == StringCipher.decode("", "")) {
            showRewardAd()
        } else {
            loadAd()
        }

        binding.rewardButton.setOnClickListener {
            // Disabling the button first lets the countdown's onFinish tell that the dialog was
            // already closed by hand, so the events are posted once.
            it.isClickable = false
            dismissAllowingStateLoss()
            val closedEvent = NoviceRewardClosedEvent()
            // Both events go on the application-scoped bus with zero delay, so listeners outside
            // this dialog get them once it is dismissed.
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(NoviceRewardClosedEvent::class.java.name, closedEvent, 0L)
            val refreshEvent = AccountRefreshEvent()
            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                .postEvent(AccountRefreshEvent::class.java.name, refreshEvent, 0L)
        }

        setCancelOnTouchOutside(false)
        setCancelable(false)
    }

    fun loadAd() {
        // This runs the auto-close countdown and shows no ad: a four-second countdown whose text
        // is hidden at zero. On finish it clicks the reward button, so the close path matches a
        // user tap.
        lifecycleScope.launch {
            binding.countdownText.fadeIn()
            CountdownFlows.startCountdown(
                scope = lifecycleScope, // 传入协程作用域
                duration = 4,
                onTick = { currentTime ->
                    if (currentTime == 0) {
                        binding.countdownText.hideView()
                    } else {
                        binding.countdownText.text = "$currentTime" + StringCipher.decode("", "")
                    }
                },
                onFinish = {
                    if (binding.rewardButton.isClickable) {
                        // The click is simulated only while the button is still clickable, so a
                        // tap made earlier is not repeated.
                        binding.rewardButton.performClick()
                    }
                }
            )
        }
    }

    fun showRewardAd(
    ) {
        // This loads slot 1020 in this dialog's lifecycle scope. A failed load falls back to the
        // countdown, so the dialog can still close by itself.
        AdLoader.instance.load(
            1020,
            callback = object :
                AdLoadCallback {
                override fun onAdShown(
                    adFlyweight: AdFlyweight,
                ) {
                    AnalyticsTracker.trackPageView(
                        pageName = getPageName() + StringCipher.decode("", "")
                    )
                    // Slot 1020 is dissolved as soon as the ad is shown, before its view is
                    // attached to the root layout.
                    AdLoader.instance.dissolve(1020)
                    adFlyweight.prepareView(
                        activity = requireActivity(),
                        container = binding.rootLayout,
                        listener = object : AdViewListener {
                            override fun onAdViewExposure() {
                                AnalyticsTracker.trackAdShow(
                                    pageName = getPageName() + StringCipher.decode("", "")
                                )
                            }

                            override fun onAdViewClose() {
                                AnalyticsTracker.trackAdShow(
                                    pageName = getPageName() + StringCipher.decode("", ""),
                                )
                            }

                            // A view error falls back to the countdown path, as a failed load
                            // does.
                            override fun onAdViewError(
                                error: ApiError
                            ) {
                                loadAd()
                            }

                            override fun onAdRewarded(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                // After the reward is reported, the countdown starts so that the
                                // dialog closes automatically.
                                AnalyticsTracker.trackAdReport(
                                    pageName = getPageName() + StringCipher.decode("", "")
                                )
                                loadAd()
                            }
                        },
                    )
                }

                override fun onAdFailed() {
                    loadAd()
                }
            },
            lifecycleScope = lifecycleScope
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceRewardAccountBinding {
        // attachToParent is false, so the view is inflated but not attached to the container here.
        return DialogNoviceRewardAccountBinding.inflate(inflater, container, false)
    }
}
