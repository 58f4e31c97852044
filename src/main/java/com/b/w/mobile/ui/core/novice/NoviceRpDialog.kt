/*
 * Shows a full-screen reward dialog that cannot be cancelled. It plays intro animations, runs a
 * three-second countdown, and then loads and shows a rewarded ad from slot 2001, either
 * automatically or when the close button is tapped. requestAd uses adLoading to block overlapping
 * requests, and the failure callbacks reset it so the user can retry. When the ad reports an
 * impression, the dialog starts a server task with the ad data and dismisses itself. Ten seconds
 * after the ad is shown, it may also show a slot 1020 ad in the current activity.
 */
package com.b.w.mobile.ui.core.novice

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ads.Ad
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import app.error.ApiError
import app.event.BackgroundEvent as AdClickEvent
import reward.RewardTaskManager
import strings.StringTable
import util.AnalyticsEvents
import app.util.CountdownFlows
import util.fadeOut
import logging.AnalyticsLogger
import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import anim.AnimationHelpers
import NorvoTia.NoviceManager as AdRecordStore
import lifecycle.ActivityTracker
import CalteRio.ConfigManager
import model.AdRecord as AdClickData
import sound.SoundPlayer
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRpBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceRpDialog : BaseDialog<DialogNoviceRpBinding>(), AdLoadCallback, AdShowCallback {
    /**
     * True from the start of a load until a load or show failure clears it; success never clears
     * it, so later requests from this dialog are ignored.
     */
    private var adLoading = false
    /**
     * Elapsed-realtime stamp taken when a load starts; onAdLoaded uses it to keep the loading view
     * up for at least 2000 ms.
     */
    private var lastShownTime = 0L
    /**
     * Set when the countdown ends, so onResume knows to request the ad automatically.
     */
    private var countdownFinished = false
    override fun getPageName(): String = StringTable.get("", "")

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceRpBinding = DialogNoviceRpBinding.inflate(inflater, container, false)

    override fun initViews() {
        // Outside touches and back are both disabled, so the only exit shown here is the dismissal
        // after a reported ad.
        setCancelOnTouchOutside(false)
        isCancelable = false

        startAnimations()

        // Counts down from 3 in the lifecycle scope, showing the remaining seconds in tvMessage.
        CountdownFlows.start(
            seconds = 3,
            scope = lifecycleScope,
            onTick = { sec ->
                binding.tvMessage.text = getString(R.string.novice_rp_countdown, sec)
            },
            onFinish = {
                countdownFinished = true
                binding.tvMessage.fadeOut()
                binding.btnClose.isClickable = false
                if(isResumed) {
                    // The automatic request only runs while resumed; otherwise onResume issues it
                    // through countdownFinished.
                    requestAd(true)
                }
            }
        )

        // Manual taps pass auto = false; after the countdown the button is non-clickable until a
        // failure re-enables it.
        binding.btnClose.setOnClickListener { requestAd(false) }

        val config = ConfigManager.defaultRewardConfig
        // Splits the default reward over the local task count, e.g. amount 100 with 4 tasks shows
        // 25.
        val eachReward = config.amount / RewardTaskManager.localTaskManager.count()
        binding.tvReward.text = eachReward.toString()
        binding.animView.setAnimation(StringTable.get("", ""))
        binding.animView.imageAssetsFolder = StringTable.get("", "")

        binding.animView.addAnimatorListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            // Replays the animation 600 ms after each run ends, so it loops with a pause.
            override fun onAnimationEnd(animation: android.animation.Animator) {
                lifecycleScope.launch {
                    delay(600)
                    binding.animView.playAnimation()
                }
            }

            override fun onAnimationCancel(animation: android.animation.Animator) {}

            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })

        SoundPlayer.play(R.raw.novice_rp_show)
    }

    fun requestAd(auto: Boolean){
        // Drops repeat calls from the countdown, onResume and the button while a request is
        // active.
        if(adLoading){
            return
        }
        adLoading = true

        // 显示点击和加载动画
        val prefix = if (auto) {
            ""
        } else {
            ""
        }
        // The prefix separates automatic from manual clicks in analytics.
        AnalyticsTracker.trackClick(StringTable.get(prefix, ""))
        SoundPlayer.play(R.raw.novice_rp_click)
        showLoading()

        // 请求激励广告
        lastShownTime = SystemClock.elapsedRealtime()
        // Loads slot 2001 with this dialog as the callback, bound to lifecycleScope.
        AdLoader.instance.loadAd(
            2001,
            callback = this,
            scope = lifecycleScope
        )
    }

    fun startAnimations() {
        val backgroundAnim = AnimationHelpers.animateAlpha(binding.ivBackground)
        val hgihLightAnim = AnimationHelpers.pulseSet(binding.ivLeft, binding.ivRight)
        // The layer animation runs first; its end starts the background fade and side pulses,
        // preloads both ad slots and starts animView.
        AnimationHelpers.layerAnimator(binding.layerAnim).apply {
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    backgroundAnim.start()
                    hgihLightAnim.start()

                    AdLoader.instance.preloadAd(2001)
                    AdLoader.instance.preloadAd(1020)

                    binding.animView.playAnimation()
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}

                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            start()
        }
    }

    override fun onAdLoaded(adFlyweight: Ad) {
        // launchWhenResumed holds display until the dialog is resumed.
        lifecycleScope.launchWhenResumed {
            // 加载动画至少显示 2 秒
            val deltaTime = SystemClock.elapsedRealtime() - lastShownTime
            val totalWaitTime = 2000
            // Example: if the ad loads after 500 ms, it waits 1500 ms more; after 2500 ms it waits
            // none.
            if (deltaTime < totalWaitTime) {
                delay(totalWaitTime - deltaTime)
            }

            hideLoading()
            adFlyweight.show2(requireActivity(), binding.rootLayout, this@NoviceRpDialog)
        }
    }

    /**
     * Clearing the guard and re-enabling the button lets the user retry by tapping.
     */
    override fun onAdFailed() {
        hideLoading()
        adLoading = false
        binding.btnClose.isClickable = true
        AnalyticsLogger.log(
            "",
            "",
            AnalyticsEvents.TextEvents
        )
    }

    override fun onAdShown() {

        AnalyticsTracker.trackView(StringTable.get("", ""))

        // Listens for ad click events on the app-wide bus until the dialog is destroyed, logging
        // each click.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java).observeEvent(
            this,
            AdClickEvent::class.java.name,
            Lifecycle.State.DESTROYED,
            Dispatchers.Main.immediate,
            false
        ) { _: AdClickEvent ->
            // 点击了
            AnalyticsTracker.trackClick(StringTable.get("", ""))
        }

        hideLoading()

        // 10 秒后若广告位可用，再加载并展示 1020 广告位
        lifecycleScope.launch {
            delay(10000)
            // The follow-up load runs only if slot 1020 is ready. It shows in the tracked current
            // activity with no show callback and is skipped when there is no activity.
            if(AdLoader.instance.isSlotReady(1020, 0, 0)){
                AdLoader.instance.loadAd(1020, scope = lifecycleScope,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: Ad) {
                            val activity = ActivityTracker.instance.currentActivity
                            if (activity != null) {
                                adFlyweight.show2(activity, binding.rootLayout, null)
                            }
                        }
                        override fun onAdFailed() {}
                    }
                )
            }
        }
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        AnalyticsTracker.trackShow(StringTable.get("", ""))
        RewardTaskManager.onRewardShown()
        // Waits for resume before reporting and dismissing.
        lifecycleScope.launchWhenResumed {
            updateStatus(StringTable.get("", ""))


            // 广告事件上报
            val record = AdRecordStore.record
            // A missing record counts as 0. For example, a price of 2000000 plus a recorded
            // 1500000 exceeds 3000000 and picks the first report key.
            val reportString = if((price + (record?.price ?: 0L)) > 3000000) {
                StringTable.get("", "")
            } else {
                StringTable.get("", "")
            }

            // Readies the task manager before the server task starts.
            RewardTaskManager.ensureReady(true)
            RewardTaskManager.serverTaskManager.startTask(reportString,
                AdClickData(uuid, slotId, platformId, adId, price, adActivityTime)
            )

            dismissAllowingStateLoss()
        }
    }

    override fun trackClose() {
        AnalyticsTracker.trackClose(StringTable.get("", ""))
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Retries 400 ms after each resume; the adLoading guard stops a second load if one is
            // already running.
            delay(400)
            if(countdownFinished) {
                requestAd(true)
            }
        }
    }

    /**
     * Like a load failure, this clears the guard and re-enables the button so another request can
     * start.
     */
    override fun onAdShowFailed(adError: ApiError) {
        adLoading = false
        binding.btnClose.isClickable = true
    }
}
