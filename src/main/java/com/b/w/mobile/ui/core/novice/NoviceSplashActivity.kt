/*
 * Shows a splash screen that may play an ad before closing itself with a result code. initView
 * asks AdPolicy whether ads are allowed; if so it requests slot 1012 from AdSdk, and the load
 * callback waits for the activity to be resumed before showing the ad in the binding's ad
 * container. A skipped request, a failed load, a failed show or a reported ad each ends in
 * finishSplash, while back presses are swallowed so the flow cannot be left midway.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import adsdk.AdSdk
import app.ads.AdAdapter
import adsdk.AdReporter
import app.ads.AdShowCallback
import app.error.ApiError
import adconfig.AdPolicy
import analytics.AnalyticsTracker
import session.AppSession
import statusbar.StatusBarUtil
import strings.StringDecoder

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.databinding.ActivityNoviceSplashBinding

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

class NoviceSplashActivity: BaseActivity() {
    
    override val viewModel : BaseViewModel by viewModels()

    /**
     * Inflated once, under a lock, so viewBinding and the ad show call use the same view tree.
     */
    private val binding : ActivityNoviceSplashBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityNoviceSplashBinding.inflate(layoutInflater)
    }

    override fun getPageName(): String = StringDecoder.decode("", "")
    
    override val viewBinding: ActivityNoviceSplashBinding get() {
        return binding
    }


    override fun initView() {

        StatusBarUtil.setStatusBar(this, -1, true)

        // Back presses are ignored while the splash is shown
        onBackPressedDispatcher.addCallback(this, object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
            }

        })
        AppSession.getInstance().ensureInitialized()
        // Two gates: shouldSkipAd covers ads in general and shouldSkipSplashAd this splash slot;
        // if either is true, control falls through to the finishSplash call below.
        if (!AdPolicy.shouldSkipAd()) {
            AppSession.getInstance().ensureInitialized()
            if (!AdPolicy.shouldSkipSplashAd()) {
                AnalyticsTracker.trackAdRequest(getPageName() + StringDecoder.decode("", ""))
                AdSdk.getInstance().loadAd(1012, callback = object : AdLoadCallback{
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        AnalyticsTracker.trackAdResult(getPageName() + StringDecoder.decode("", ""))
                        // Slot 1020 is marked as loaded only after this splash load succeeds.
                        AdSdk.getInstance().markSlotLoaded(1020)
                        lifecycleScope.launch {
                            // withResumed suspends until the lifecycle is at least RESUMED, so the
                            // ad is not shown while the activity is in the background; if the
                            // activity is destroyed first, lifecycleScope cancels the coroutine
                            // and nothing is shown.
                            lifecycle.withResumed {
                                adFlyweight.show2(this@NoviceSplashActivity,binding.adContainer,object :AdShowCallback{
                                    // Closing alone does not end the splash; finishing relies on
                                    // onAdReported or onAdShowFailed.
                                    override fun onAdClosed() {
                                        AnalyticsTracker.trackAdClosed(getPageName() + StringDecoder.decode("", ""))
                                    }

                                    override fun onAdShown() {
                                        AnalyticsTracker.trackAdShow(getPageName() + StringDecoder.decode("", ""))
                                    }

                                    override fun onAdShowFailed(adError: ApiError) {
                                        AnalyticsTracker.trackAdShow(getPageName() + StringDecoder.decode("", ""))
                                        finishSplash()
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
                                        AdReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                                        AnalyticsTracker.trackAdReported(getPageName() + StringDecoder.decode("", ""))
                                        // Reporting is taken as the point where the ad has
                                        // finished, so the splash closes here.
                                        finishSplash()
                                    }
                                })
                            }
                        }
                    }

                    override fun onAdFailed() {
                        AnalyticsTracker.trackAdResult(getPageName() + StringDecoder.decode("", ""))
                        finishSplash()
                    }
                }, scope = lifecycleScope)
                // Returning here keeps the finishSplash call below from closing the screen before
                // the ad load answers.
                return
            }
        }
        finishSplash()
    }
    
    private fun finishSplash() {
        // The caller receives result 1012 on every path, whether or not an ad was shown.
        setResult(1012)
        finish()
    }
}
