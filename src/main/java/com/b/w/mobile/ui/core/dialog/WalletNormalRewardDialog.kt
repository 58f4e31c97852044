/*
 * Shows a full-screen, non-cancelable reward popup that pops in, counts the coin reward up from
 * zero, shows the user's combined gold total and loads a banner ad into a container. The coin
 * count goes from newInstance into the fragment arguments and is read into rewardCoins during
 * initViews. onDismiss later posts that same value on the application-wide event bus. Closing goes
 * through the overridden dismissAllowingStateLoss, which plays a shrink animation and calls the
 * base dismissal only when it ends, so the dismiss callback and the event follow the animation.
 */
package com.b.w.mobile.ui.core.dialog

import window.WindowUtils
import user.UserInfoHolder
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import countup.NumberAnimator.CountUpListener
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.error.ApiError
import app.reward.task.CoinAmount
import strings.StringTable
import app.util.roundDouble
import util.hideView
import util.showView
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletNormalRewardBinding
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletNormalRewardDialog: BaseDialog<DialogWalletNormalRewardBinding>() {

    /**
     * Stays 0 when the arguments lack the coin key, and that 0 is then what onDismiss posts.
     */
    private var rewardCoins = 0

    override fun getPageName(): String = StringTable.lookup("", "")

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * No dimming is applied; the window itself fills the screen because width and height are
     * MATCH_PARENT.
     */
    override fun getDimAmount(): Float = 0.0f

    companion object {
        /**
         * initViews reads the coin count back with the same lookup call, so both keys must match
         * or rewardCoins falls back to 0.
         */
        fun newInstance(coinNum: Int): WalletNormalRewardDialog {
            return WalletNormalRewardDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringTable.lookup("", ""), coinNum)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogWalletNormalRewardBinding {
        return DialogWalletNormalRewardBinding.inflate(inflater, container, false)
    }

    override fun initViews() {

        rewardCoins = arguments?.getInt(StringTable.lookup("", "")) ?: 0

        // With outside taps and cancel both disabled, the close button is the user's way out.
        setCancelOnTouchOutside(false)
        isCancelable = false

        // Scale rises from 0.8 past 1.1 and settles at 1 over 500 ms, giving an overshoot pop.
        ValueAnimator.ofFloat(0.8f, 1.1f, 1f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.rewardContainer.scaleX = v
                binding.rewardContainer.scaleY = v
            }
            duration = 500L
        }.start()

        // Animates the spinner property named by the lookup toward 360 with a linear interpolator,
        // restarting every 3.5 s without end, so no easing shows at each loop.
        ObjectAnimator.ofFloat(
            binding.spinner,
            StringTable.lookup("", ""),
            360f).apply {
            duration = 3500L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }.start()


        // Runs in the dialog's lifecycleScope, so this delayed work is cancelled if the dialog is
        // destroyed first. The close button appears only after 250 ms.
        lifecycleScope.launch {
            delay(250L)
            binding.closeButton.showView()

            val number: Number = rewardCoins
            // Counts from 0 to the reward. For example, 500 coins climb from 0 to 500 in 700 ms,
            // speeding up toward the end. CountUpListener writes each frame into rewardText using
            // the format string built below.
            ValueAnimator.ofFloat(0f, number.toFloat()).apply {
                duration = 700L
                val typeSpecifier = StringTable.lookup("", "") +
                        StringTable.lookup(if (number is Float) "" else "", "") + 'f'
                interpolator = AccelerateInterpolator()
                addUpdateListener(
                    CountUpListener(binding.rewardText, typeSpecifier)
                )

            }.start()

            val userInfo = UserInfoHolder.userInfo.value

            // Null when no user info is loaded yet. The first argument then prints as "null" and
            // the second falls back to 0.
            val totalGold = userInfo?.run { taskGold + cbGold }

            // The second value divides the total by 10,000 and passes it to roundDouble(2). A
            // total of 12345 gives 1.2345 before rounding.
            binding.totalText.text = getString(
                R.string.str_total_gold,
                totalGold.toString(),
                ((totalGold ?: 0) / (10_000.0)).roundDouble(2).toString()
            )
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Requests slot 1040 at the width of the ad_container_width dimension with height 0. The
        // load is tied to the lifecycleScope passed at the end.
        AdLoader.AdSlotRegistry.getInstance().loadAd(
            slotId = 1040,
            adWidth = resources.getDimension(R.dimen.ad_container_width).toInt(),
            adHeight = 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    // The container is shown before show2 renders into it. It is hidden again if
                    // showing fails or once the ad reports.
                    binding.adContainer.showView()
                    // requireActivity throws if the dialog is no longer attached when the load
                    // finishes.
                    val activity = requireActivity()
                    adFlyweight.show2(
                        activity = activity,
                        parentView = binding.adContainer,
                        flyweightShowCallback = object : AdShowCallback {
                            override fun onAdShown() {}

                            override fun onAdShowFailed(adError: ApiError) {
                                binding.adContainer.hideView()
                            }

                            override fun onAdClicked() {}

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                binding.adContainer.hideView()
                            }
                        }
                    )
                }

                override fun onAdFailed() {

                }

            },
            scope = lifecycleScope

        )
    }

    /**
     * The close button also lands here. This replaces the immediate dismissal with a 300 ms shrink
     * from 1 to 0, and the dialog stays on screen until that shrink completes.
     */
    override fun dismissAllowingStateLoss() {
        binding.closeButton.hideView()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.rewardContainer.scaleX = v
                binding.rewardContainer.scaleY = v
            }
            duration = 300L
            addListener(object: Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The qualified super call bypasses this override. An unqualified call would
                    // restart the shrink in a loop.
                    super@WalletNormalRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Broadcast the rewarded coin amount on the app-wide event bus, keyed by the event class name.
        val event = CoinAmount(amount = rewardCoins)
        // Posted with delay 0L after super.onDismiss, even when rewardCoins is 0.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(CoinAmount::class.java.name, event, 0L)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so immersive mode is restored each time the activity comes
        // back to the foreground.
        WindowUtils.setImmersive(requireActivity(), true)
    }

}
