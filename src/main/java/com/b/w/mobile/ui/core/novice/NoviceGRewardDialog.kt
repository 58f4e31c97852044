/*
 * Shows a full-screen novice reward with its configured amount, a sound, a scale-in animation and
 * a banner ad, and grants the reward through a rewarded ad. initViews sets up the views, and two
 * seconds later it loads a banner into adCard. The reward button runs showAd: it opens a loading
 * dialog and loads the rewarded slot. When that ad reports, showAd stores an AdRecord in
 * NoviceRecordStore and calls onRewardReady, which closes the dialog. When the ad is first shown,
 * a progress tips view is added to the current activity's window, and the reward-verify callback
 * fills its bar and calls loadAdIfNeeded.
 */
package com.b.w.mobile.ui.core.novice

import Lddd411dLd0.A8cAcccc438_2
import FenmeRa.AdLoadCallback
import FenmeRa.AdSlotRegistry
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.ads.OnRewardVerifyCallback
import ads.RewardAdAdapter
import analytics.AnalyticsTracker
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import anim.AnimationHelpers
import lifecycle.ActivityTracker
import CalteRio.ConfigManager
import banner.BannerAdManager
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogNoviceGRewardBinding
import com.b.w.mobile.ui.core.databinding.LayoutNoviceGTipsBinding
import app.settings.AdAvailability
import app.error.ApiError
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.text.MessageDispatcher
import model.AdRecord
import record.NoviceRecordStore
import session.AppSession
import sound.SoundPlayer
import time.ServerTime
import util.ToastHelper
import util.show

class NoviceGRewardDialog : BaseNoviceRewardDialog<DialogNoviceGRewardBinding>() {


    /**
     * Every analytics key in this class starts with this page name plus a suffix.
     */
    override fun getPageName(): String = A8cAcccc438_2.A24Annnn8n("", "")
    /**
     * Created on first access. showAd passes the same instance to BannerAdManager, and the failure
     * and shown callbacks dismiss it.
     */
    private val loadingDialog by lazy { DialogFactory.create() }
    /**
     * The locale is fixed to Locale.CHINA. This format is used once, for the server-time date in
     * initViews.
     */
    private val dateFormat = SimpleDateFormat(A8cAcccc438_2.A24Annnn8n("", ""), Locale.CHINA)
    /**
     * The view is inflated without a parent, so attachToWindow must set its layout params. Because
     * it is lazy, the reward-verify callback and attachToWindow share one view, and whichever
     * touches tipsBinding first inflates it.
     */
    private val tipsBindingLazy = lazy {
        LayoutNoviceGTipsBinding.inflate(
            LayoutInflater.from(activity)
        )
    }
    private val tipsBinding get() = tipsBindingLazy.value
    /**
     * One Int animator from 0 to 100 is shared. attachToWindow starts it and the reward-verify
     * callback cancels it. Its values map straight onto the progress bar's 0–100 range.
     */
    private val animatorLazy = lazy { ValueAnimator.ofInt(0, 100) }
    private val progressAnimator get() = animatorLazy.value

    /**
     * Both dimensions are MATCH_PARENT, so the base class sizes the dialog to fill the screen.
     */
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews() {
        // The grant slot is preloaded before any view work, and it is preloaded again after the
        // rewarded ad reports.
        AdSlotRegistry.get().preloadSlot(SLOT_NOVICE_GRANT)
        val rewardAmount = ConfigManager.rewardConfig.amount
        // The amount is in hundredths. For example, 500 is divisible by 100, so integer division
        // shows "5". A value of 1250 is not, so 12.5f goes through DecimalFormat with the pattern
        // from A24Annnn8n.
        if (rewardAmount % 100 == 0) {
            binding.amountText.setText((ConfigManager.rewardConfig.amount / 100).toString())
        } else {
            val df = DecimalFormat(A8cAcccc438_2.A24Annnn8n("", ""))
            val text = df.format(ConfigManager.rewardConfig.amount / 100.0f)
            binding.amountText.setText(text)
        }

        // Only an exact match with REWARD_AMOUNT_HIGH plays the max sound. Any other amount,
        // larger ones included, plays the normal sound.
        if (rewardAmount == REWARD_AMOUNT_HIGH) {
            SoundPlayer.play(R.raw.novice_reward_max)
        } else {
            SoundPlayer.play(R.raw.novice_reward)
        }
        // After 200 ms, scaleLayer appears and scales over 450 ms along 0.75 → 1.1 → 1.0,
        // overshooting and then settling. Both axes read the same value, so the scaling is
        // uniform.
        lifecycleScope.launch {
            delay(200L)
            binding.scaleLayer.show()
            lifecycleScope.launch {
                val animator = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f)
                animator.setDuration(450L);
                animator.setInterpolator(LinearInterpolator());
                animator.addUpdateListener {
                    binding.scaleLayer.scaleX = animator.animatedValue as Float
                    binding.scaleLayer.scaleY = animator.animatedValue as Float
                }
                animator.start()
            }
        }
        with(AnimationHelpers) {
            pulse(binding.rewardButton).start()
        }
        binding.openAppButton.setOnClickListener { openAppOnClick(it) }
        binding.rewardButton.setOnClickListener {
            showAd()

        }
        // The date comes from ServerTime, not from the device clock.
        binding.dateText.setText(dateFormat.format(ServerTime.currentTimeMillis()))
        // The banner load waits 2000 ms. If the lifecycle ends first, the coroutine is cancelled
        // and no banner is requested.
        lifecycleScope.launch {
            delay(2000L)
            loadRewardAd()
        }
    }

    /**
     * Called from the rewarded ad's onAdReported. It resets the host activity's orientation, then
     * dismisses after 300 ms with state loss allowed, so the dismiss still runs after state is
     * saved.
     */
    override fun onRewardReady() {
        activity?.let { DialogFactory.resetOrientation(it) }
        lifecycleScope.launch {
            delay(300L)
            dismissAllowingStateLoss()
        }
    }

    /**
     * The binding is created with attachToParent false, so the base class decides where it goes.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogNoviceGRewardBinding.inflate(inflater, container, false)

    // Pins the progress tips view to the left edge of the activity window and runs its 30 s progress.
    private fun attachToWindow(activity: Activity) {
        val decorView = activity.window.decorView
        // A tips view is added only when the decor view is a FrameLayout. Otherwise nothing is
        // added and the progress never starts.
        if (decorView is FrameLayout) {
            try {
                // The view is square: both sides come from novice_tips_size. It is left-aligned
                // below novice_tips_top_margin.
                tipsBinding.tipsView.layoutParams =
                    FrameLayout.LayoutParams(
                        activity.resources.getDimension(R.dimen.novice_tips_size).toInt(),
                        activity.resources.getDimension(R.dimen.novice_tips_size).toInt()
                    ).apply {
                        gravity = Gravity.LEFT
                        topMargin =
                            activity.resources.getDimension(R.dimen.novice_tips_top_margin).toInt()
                    }
                // The view is added to the activity's window, not the dialog's layout, so it stays
                // there after onRewardReady dismisses the dialog.
                decorView.addView(tipsBinding.tipsView)
                // Over 30000 ms the value climbs from 0 to 100, about one step every 300 ms.
                progressAnimator.setDuration(30000)
                // Each call adds another listener to the shared animator.
                progressAnimator.addUpdateListener { animation ->
                    updateProgress(animation)
                }
                progressAnimator.start()
            } catch (_: Throwable) {

            }
        }
    }

    /**
     * The cast to Int holds because the animator was built with ValueAnimator.ofInt.
     */
    private fun updateProgress(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        tipsBinding.progressBar.setProgress(value)
    }

    /**
     * The intent action is the package name plus a suffix. If context is null, Kotlin's nullable
     * plus yields a "null" prefix and the safe call skips startActivity, but the dialog is still
     * dismissed.
     */
    private fun openAppOnClick(view: View) {
        AnalyticsTracker.trackClick(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
        val intent =
            Intent(context?.packageName + A8cAcccc438_2.A24Annnn8n("", ""))
        intent.putExtra(A8cAcccc438_2.A24Annnn8n("", ""), A8cAcccc438_2.A24Annnn8n("", ""))
        intent.addCategory(A8cAcccc438_2.A24Annnn8n("", ""))
        context?.startActivity(intent)
        dismissAllowingStateLoss()
    }

    /**
     * Requests a banner for SLOT_NOVICE_LOAD_BANNER at the novice_banner_width dimension, with
     * height 0. A failed load does nothing, so adCard is only revealed on success.
     */
    private fun loadRewardAd() {
        AnalyticsTracker.trackLoadStart(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
        AdSlotRegistry.get().loadAd(
            SLOT_NOVICE_LOAD_BANNER,
            resources.getDimension(R.dimen.novice_banner_width).toInt(),
            0,
            object : AdLoadCallback {
                override fun onAdFailed() {

                }

                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    binding.adCard.show()
                    // The banner renders into adCard with no show callback. The popup slot is then
                    // preloaded at the same width.
                    adFlyweight.show2(requireActivity(), binding.adCard, null)
                    AdSlotRegistry.get().preloadSlot(
                        SLOT_NOVICE_POPUP,
                        resources.getDimension(R.dimen.novice_banner_width).toInt()
                    )
                }

            },
            lifecycleScope,
        )
    }

    /**
     * Called only from the reward-verify callback. It refreshes the session state first. It
     * returns early when AdAvailability.isAvailable() is true, so SLOT_READ loads only when that
     * check reports false.
     */
    private fun loadAdIfNeeded() {
        lifecycleScope.launch {
            val settings = AppSession.currentState()
            settings.refresh()
            if (AdAvailability.isAvailable()) {
                return@launch
            }
            AnalyticsTracker.trackLoadStart(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
            AdSlotRegistry.get().loadAd(
                SLOT_READ,
                callback = object : AdLoadCallback {
                    override fun onAdFailed() {

                    }

                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        AnalyticsTracker.trackLoadSuccess(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                        // The ad is shown on whatever activity ActivityTracker reports as current,
                        // not requireActivity. If there is none, the loaded ad is not shown.
                        ActivityTracker.instance.currentActivity?.let {
                            adFlyweight.show2(
                                it,
                                binding.adLayout,
                                object : AdShowCallback {
                                    override fun onAdClosed() {
                                        AnalyticsTracker.trackClose(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                                    }

                                    override fun onAdShown() {
                                        AnalyticsTracker.trackClose(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                                    }

                                    override fun onAdShowFailed(adError: ApiError) {

                                    }

                                    // Checks the reported ids and tracks the report. Unlike
                                    // showAd's report handler, this one stores no record and does
                                    // not close the dialog.
                                    override fun onAdReported(
                                        uuid: String,
                                        slotId: Int,
                                        platformId: Int,
                                        adId: String,
                                        price: Long,
                                        adActivityTime: Long,
                                        requestId: String
                                    ) {
                                        ArgValidator.validate(
                                            "",
                                            "",
                                            uuid,
                                            "",
                                            "",
                                            adId,
                                            "",
                                            "",
                                            requestId
                                        )
                                        AnalyticsTracker.trackReport(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                                    }

                                }
                            )
                        }
                    }

                },
                scope = lifecycleScope,
            )
        }
    }

    /**
     * The loading dialog is handed to BannerAdManager before the rewarded slot is requested. Both
     * failure paths and onAdShown dismiss it.
     */
    private fun showAd() {
        val dialog = loadingDialog
        val manager = requireActivity().supportFragmentManager
        BannerAdManager.showBanner(
            "",
            "",
            manager,
            "",
            "",
            dialog,
            manager
        )
        AnalyticsTracker.trackLoadStart(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
        AdSlotRegistry.get().loadAd(
            SLOT_READ_REWARD_AD,
            callback = object : AdLoadCallback {
                // Load failure closes the loading dialog and sends a message through
                // MessageDispatcher with ToastHelper.
                override fun onAdFailed() {
                    loadingDialog.dismissAllowingStateLoss()
                    MessageDispatcher.dispatch(
                        "",
                        "",
                        ToastHelper
                    )
                }

                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    // Only a RewardAdAdapter gets the verify callback. Other adapters are shown
                    // without it, so the tips bar is never filled and loadAdIfNeeded never runs.
                    if (adFlyweight is RewardAdAdapter) {
                        adFlyweight.setRewardVerifyCallback(object : OnRewardVerifyCallback {
                            override fun onRewardVerify() {
                                if (tipsBinding != null) {
                                    // Stops the 30 s sweep, jumps the bar to 100, then tries the
                                    // follow-up SLOT_READ ad.
                                    progressAnimator.cancel()
                                    tipsBinding.progressBar.setProgress(100)
                                    loadAdIfNeeded()
                                }

                            }

                        })
                    }
                    AnalyticsTracker.trackLoadSuccess(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                    // SLOT_READ is preloaded here because loadAdIfNeeded may request that same
                    // slot after verification.
                    AdSlotRegistry.get().preloadSlot(SLOT_READ)
                    // The ad is shown after a 1000 ms delay. The delay is cancelled with the
                    // lifecycle, and in that case the loaded ad is never shown.
                    lifecycleScope.launch {
                        delay(1000)
                        adFlyweight.show2(
                            requireActivity(),
                            binding.adLayout,
                            object : AdShowCallback {
                                override fun onAdClosed() {
                                    AnalyticsTracker.trackShowStart(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                                }

                                // Closes the loading dialog, calls markNoviceRewardShown, then
                                // attaches the tips view to the current activity, which starts the
                                // 30 s progress.
                                override fun onAdShown() {
                                    loadingDialog.dismissAllowingStateLoss()
                                    markNoviceRewardShown()
                                    AnalyticsTracker.trackClose(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                                    ActivityTracker.instance.currentActivity?.let { attachToWindow(it) }
                                }

                                override fun onAdShowFailed(adError: ApiError) {
                                    loadingDialog.dismissAllowingStateLoss()
                                    MessageDispatcher.dispatch(
                                        "",
                                        "",
                                        ToastHelper
                                    )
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
                                    ArgValidator.validate(
                                        "",
                                        "",
                                        uuid,
                                        "",
                                        "",
                                        adId,
                                        "",
                                        "",
                                        requestId
                                    )
                                    AnalyticsTracker.trackReport(getPageName() + A8cAcccc438_2.A24Annnn8n("", ""))
                                    // Stores the report's fields, all except requestId, as the
                                    // novice AdRecord and clears pending. It then closes this
                                    // dialog through onRewardReady and preloads the grant slot
                                    // again.
                                    NoviceRecordStore.config = AdRecord(
                                        uuid,
                                        slotId,
                                        platformId,
                                        adId,
                                        price,
                                        adActivityTime
                                    )
                                    NoviceRecordStore.pending = false
                                    onRewardReady()
                                    AdSlotRegistry.get().preloadSlot(SLOT_NOVICE_GRANT)
                                }

                            }
                        )

                    }
                }
            },
            scope = lifecycleScope
        )
    }

    companion object {

        /**
         * REWARD_AMOUNT_HIGH is compared by exact equality in initViews. The other constants are
         * slot ids passed to AdSlotRegistry.
         */
        private const val REWARD_AMOUNT_HIGH = 12800

        private const val SLOT_NOVICE_GRANT = 1020

        private const val SLOT_READ = 1024

        private const val SLOT_NOVICE_POPUP = 1040

        private const val SLOT_NOVICE_LOAD_BANNER = 1042

        private const val SLOT_READ_REWARD_AD = 2002

    }
}
