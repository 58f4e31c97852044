package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import analytics.AnalyticsLogger
import CalteRio.ActivityBinder
import tracking.AnalyticsEvents
import app.wallet.withdraw.CoinCount
import app.wallet.withdraw.WalletItem
import android.animation.ValueAnimator
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletActivity : ComponentActivity() {
    val viewModel: WalletViewModel by viewModels()

    // Starts the animator after a short delay
    fun startAnimatorDelayed(animator: ValueAnimator) {
        animator.apply {
            lifecycleScope.launch {
                delay(500L)
                start()
            }
        }
    }

    class CoinCountBinder(private val item: WalletItem) : 
        ActivityBinder {
        override fun bind(activity: FragmentActivity) {
            val coinCountEvent = CoinCount(item.count)
            val sharedFlowBus = ApplicationScopeViewModelProvider.get(
                FlowBusCore::class.java
            )
            sharedFlowBus.post(CoinCount::class.java.name, coinCountEvent, 0L)
        }
    }

    class AdLoadListener(
        private val activity: WalletActivity,
        private val item: WalletItem
    ) : AdLoadCallback {

        class AdShowListener(
            private val activity: WalletActivity,
            private val item: WalletItem
        ) : AdShowCallback {

            override fun onAdClosed() {
                // Do nothing
            }

            override fun onAdShow(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                ArgValidator.report(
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
                activity.viewModel.withdraw(
                    item,
                    activity
                )
            }

            override fun onAdClicked() {
                // Do nothing
            }

            override fun onAdError(adError: ApiError) {
                activity.onAdFailed()

                AnalyticsLogger.log(
                    "",
                    "",
                    AnalyticsEvents.AD_FAILED
                )
            }
        }

        override fun onAdLoadFailed() {
            activity.onAdFailed()

            AnalyticsLogger.log(
                "",
                "",
                AnalyticsEvents.AD_FAILED
            )
        }

        override fun onAdLoaded(adFlyweight: AdAdapter) {
            val adContainer = activity.viewBinding.adContainer
            adFlyweight.show(
                activity,
                adContainer,
                AdShowListener(
                    activity = activity,
                    item = item
                )
            )
        }
    }
}
