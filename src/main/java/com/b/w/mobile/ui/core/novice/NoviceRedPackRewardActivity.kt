/*
 * Shows a novice red-pack reward screen: it displays a reward amount taken from the default reward
 * config, plays the reward animation, and covers the screen with a loading dialog. One second
 * later it requests a reward ad, and when that ad arrives it is shown in the content layout and
 * the dialog is dismissed. A banner ad is requested right away into its own container. When the
 * activity is destroyed, two events go out on the application-scoped flow bus.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import analytics.AnalyticsTracker
import CalteRio.ConfigManager
import app.wallet.withdraw.FlowEvent
import NorvoTia.EmptyHolderOne
import statusbar.StatusBarHelper
import strings.StringLookup
import util.clearChildren

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.ActivityNoviceRedPackRewardBinding
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceRedPackRewardActivity : BaseActivity() {

    override val viewModel: BaseViewModel by viewModels()

    override fun getPageName(): String = StringLookup.decode("", "")

    private val binding by lazy { ActivityNoviceRedPackRewardBinding.inflate(layoutInflater) }

    override val viewBinding: ActivityNoviceRedPackRewardBinding get() = binding

    /**
     * Lazy, so the dialog is created on its first use in initView and the same instance is
     * dismissed later in loadRewardAd.
     */
    val noviceLoadingDialog by lazy {
        NoviceAdLoadingDialog()
    }

    override fun initView() {
        StatusBarHelper.setStatusBarLight(this, true)
        // Float division of numerator by denominator, so 150 and 100 give "1.5"; a zero
        // denominator yields Infinity or NaN, not an exception.
        binding.amountText.text =
            (ConfigManager.getDefaultRewardConfig().numerator.toFloat() / ConfigManager.getDefaultRewardConfig().denominator).toString()
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.backButton.setOnClickListener {

            finish()
        }
        binding.rewardView.playAnimation()

        noviceLoadingDialog.show(supportFragmentManager, StringLookup.decode("", ""))

        // The delay runs in lifecycleScope, so if the activity is destroyed within the second the
        // coroutine is cancelled and the reward ad is never requested.
        lifecycleScope.launch {
            delay(1000)

            loadRewardAd()
        }

        loadBannerAd()
    }

    fun loadRewardAd() {
        AdLoader.AdSlotRegistry.getDefault().loadAd(
            enableIAA = 1020,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(ad: AdAdapter) {
                    ad.show2(
                        activity = this@NoviceRedPackRewardActivity,
                        container = binding.contentLayout,
                        null
                    )

                    // dismissAllowingStateLoss avoids an exception if the activity's state has
                    // already been saved when the ad callback arrives.
                    noviceLoadingDialog.dismissAllowingStateLoss()
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope = lifecycleScope
        )
    }


    fun loadBannerAd() {
        // The analytics event is sent on every banner request, before the loader is called,
        // whatever the outcome.
        AnalyticsTracker.trackEvent(getPageName() + StringLookup.decode("", ""))
        AdLoader.AdSlotRegistry.getDefault().loadBanner(
            1040,
            resources.getDimension(R.dimen.novice_banner_size).toInt(),
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(ad: AdAdapter) {
                    // Removing existing children first means a later load replaces the banner
                    // instead of stacking views.
                    binding.adContainer.clearChildren()

                    ad.show2(
                        activity = this@NoviceRedPackRewardActivity,
                        container = binding.adContainer,
                        null
                    )
                }

                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
    }


    override fun onDestroy() {
        super.onDestroy()

        // Post both events on the application-scoped flow bus
        val holderEvent = EmptyHolderOne()
        // Each event is keyed by its class name, so receivers can tell the two posts apart.
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(EmptyHolderOne::class.java.name, holderEvent, 0L)

        val flowEvent = FlowEvent()
        ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            .postEvent(FlowEvent::class.java.name, flowEvent, 0L)
    }

}
