/*
 * Shows a full-screen guide dialog that plays a sound, pops in a tip layer, animates the reward
 * icon and counts down seven seconds, then auto-clicks the icon if it is still clickable. Tapping
 * the icon opens NoviceGRewardDialog and closes this one. The launch button instead starts an
 * activity by an intent action built from the package name. Three seconds in, an ad is requested
 * and shown in adContainer once loaded. The icon's isClickable flag is the shared guard: the
 * launch button, the icon click and onRewardReady each clear it, so the countdown cannot claim
 * again after one of them.
 */
package com.b.w.mobile.ui.core.novice

import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.adloader.AdLoadListener
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.analytics.AnalyticsTracker
import app.anim.ViewAnimations
import app.sound.SoundPlayer
import app.state.NoviceState
import app.strings.StringCipher
import app.util.CountdownFlows
import util.makeVisible
import com.b.w.mobile.ui.core.RewardHelper
import com.b.w.mobile.ui.core.databinding.DialogNoviceGGuideBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 新手引导弹窗：提示动画、倒计时自动领取，并加载展示广告。
 */
class NoviceGGuideDialog : BaseNoviceRewardDialog<DialogNoviceGGuideBinding>() {
    /**
     * Built lazily, so only the icon-click path creates it.
     */
    private val rewardDialog by lazy { NoviceGRewardDialog() }
    override fun getPageName(): String = StringCipher.decrypt("", "")

    override fun getDimAmount(): Float {
        return 0.8f
    }

    /**
     * -1 equals the MATCH_PARENT constant's value.
     */
    override fun getWidth(): Int {
        return -1
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceGGuideBinding {
        return DialogNoviceGGuideBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.Addd8915dAd)

        binding.launchButton.setOnClickListener {
            // Clearing the icon flag stops the countdown's onFinish from auto-clicking after this
            // dialog has closed.
            binding.rewardImage.isClickable = false
            AnalyticsTracker.reportClick(getPageName() + StringCipher.decrypt("", ""))
            val packageName = "${context?.packageName}${StringCipher.decrypt("", "")}"
            // 通过 Intent Action/Extra 启动目标页面
            val intent = Intent(packageName).apply {
                putExtra(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
                addCategory(StringCipher.decrypt("", ""))
            }
            context?.startActivity(intent)
            dismissAllowingStateLoss()
        }

        lifecycleScope.launch {
            // The tip layer appears after 200 ms.
            delay(200)
            binding.tipLayer.makeVisible()
            lifecycleScope.launch {
                // 轻微放大并回弹
                val animator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener { anim ->
                        binding.tipLayer.scaleX = anim.animatedValue as Float
                        binding.tipLayer.scaleY = anim.animatedValue as Float
                    }
                }
                animator.start()
            }
        }

        val rewardIcon = binding.rewardImage
        ViewAnimations.build(rewardIcon).start()

        // 倒计时自动领取
        CountdownFlows.start(
            7,
            lifecycleScope,
            { s -> binding.countdownText.text = "$s${StringCipher.decrypt("", "")}" },
            onFinish = {
                if (rewardIcon.isClickable) {
                    // This runs the icon listener set below, so an untouched dialog opens the
                    // reward dialog when the countdown ends.
                    rewardIcon.performClick()
                }
                AnalyticsTracker.reportClick(getPageName() + StringCipher.decrypt("", ""))
            }
        )

        // 延迟后加载广告
        lifecycleScope.launch {
            // The ad is requested only if the lifecycle scope is still active after 3000 ms.
            delay(3000)
            loadAndShowAd()
        }

        // 点击图片领取奖励
        rewardIcon.setOnClickListener {
            AnalyticsTracker.reportClick(getPageName() + StringCipher.decrypt("", ""))
            // Cleared before showing, so a second tap or the countdown finish cannot open a second
            // reward dialog.
            it.isClickable = false

            rewardDialog.show(requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
            dismissAllowingStateLoss()
        }
    }

    /**
     * The reward is handled and guidePending cleared only when an activity is attached. The dialog
     * closes after 300 ms either way.
     */
    override fun onRewardReady() {
        binding.rewardImage.isClickable = false
        activity?.let {
            RewardHelper.handleReward(it)
            NoviceState.guidePending = false
        }
        // 简单延迟后关闭
        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
    }

    private fun loadAndShowAd() {
        AnalyticsTracker.reportEvent(getPageName() + StringCipher.decrypt("", ""))
        AdLoader.getInstance().loadAd(
            1042,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.HHf1fff0f).toInt(),
            0,
            object : AdLoadListener {
                override fun onAdLoaded(adAdapter: AdAdapter) {
                    binding.adContainer.makeVisible()
                    adAdapter.show(requireActivity(), binding.adContainer, null)
                    // After showing, another ad for the same id and height is preloaded.
                    AdLoader.getInstance().preloadAd(
                        1042,
                        resources.getDimension(com.b.w.mobile.ui.core.R.dimen.HHf1fff0f).toInt()
                    )
                }

                // On failure nothing is shown, and adContainer keeps its current visibility.
                override fun onAdFailed() {}
            },
            lifecycleScope
        )
    }
}
