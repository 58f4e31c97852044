package com.b.w.mobile.ui.core.wallet

import task.RewardTaskManager
import reward.Reward
import common.AnalyticsEvents
import common.formatDecimal
import app.wallet.withdraw.FlowEvent
import withdraw.WalletItem
import app.wallet.withdraw.WalletManager
import withdraw.WithdrawCallback
import app.wallet.withdraw.WithdrawErrorCode
import strings.StringTable
import app.error.ApiError
import app.ads.AdAdapter
import app.ads.AdShowCallback
import FenmeRa.AdLoadCallback
import report.sendEvent
import tracker.AnalyticsTracker
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.createWithdrawDialog
import androidx.fragment.app.FragmentActivity

class NewWalletActivity : FragmentActivity () {
    // single adapter
    val walletListAdapter by lazy {
        WalletListSingleAdapter()
    }

    class AdLoadListener(private val activity: NewWalletActivity) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            AnalyticsTracker.logLoad(StringTable.get("", ""))
            // show
            adFlyweight.show(
                activity,
                (activity.viewBinding.adContainer),
                AdShowListener(activity)
            )
        }

        override fun onAdFailed() {
            AnalyticsTracker.logLoad(StringTable.get("", ""))
            activity.dismissLoading()
            "".sendEvent("", AnalyticsEvents)
        }
    }

    class AdShowListener(private val activity: NewWalletActivity) : AdShowCallback{
        override fun onAdShown() {
        }

        override fun onAdClosed() {
        }

        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            AnalyticsTracker.logShow(StringTable.get("", ""))
            if (activity.walletListAdapter.position < activity.walletListAdapter.items.size) {
                WalletManager.start(activity.walletListAdapter.items[activity.walletListAdapter.position], WithdrawListenerImpl(activity))
            } else {
                AnalyticsTracker.logWithdraw(StringTable.get("", ""))
                activity.dismissLoading()
                "".sendEvent("", AnalyticsEvents)
            }
        }

        override fun onAdShowFailed(adError: ApiError) {
            activity.dismissLoading()
            "".sendEvent("", AnalyticsEvents)
        }
    }

    class WithdrawListenerImpl(private val activity: NewWalletActivity) : WithdrawCallback{
        override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WalletItem) {
            AnalyticsTracker.logWithdraw(StringTable.get("", ""))
            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                activity.dismissLoading()
                createWithdrawDialog((withdrawItemData.amount / RewardTaskManager.localTaskManager.rate()).formatDecimal(1).toString()).show(activity.supportFragmentManager, "")

                // 如果是广告获得的现金 则需要通知广告数量的减少
                if (activity.walletListAdapter.items[activity.walletListAdapter.position].isAdRequired) {
                    WalletManager.decrementAdCount()
                    val reward = Reward("", 0)
                    ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        .postEvent(Reward::class.java.name, reward, 0L)
                    val flowEvent = FlowEvent()
                    ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        .postEvent(FlowEvent::class.java.name, flowEvent, 0L)
                }
            } else {
                AnalyticsTracker.logWithdraw(StringTable.get("", ""))
                activity.dismissLoading()
                "".sendEvent("", AnalyticsEvents)
            }
        }
    }
}
