package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import completion.AdCompletion
import app.error.ApiError
import events.AnalyticsEvents
import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingDialog
import app.util.text.MessageDispatcher
import reward.RewardTaskManager
import strings.StringTable
import task.RewardTask
import app.wallet.withdraw.FlowEvent
import wallet.WalletItem
import app.wallet.withdraw.WalletManager
import wechat.WechatLogin

class NewWalletFragment : Fragment() {

    class PureShowAdCollector(private val f: NewWalletFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                LoadingDialog.show(f.requireActivity(), -1)
            }
        }
    }

    // Shows the sorted items and selects the first one
    class WalletItemsCollector(private val f: NewWalletFragment) : FlowCollector<List<WalletItem>> {
        override suspend fun emit(value: List<WalletItem>) {
            val sorted = value.sortedBy { it.sortKey }
            f.listAdapterOf().submitList(sorted, true)
            if (sorted.isNotEmpty()) {
                f.onWithdrawItem(sorted.first())
            }
        }
    }

    class WechatEmpowerCallback(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.EmpowerListener {
        override fun onConfirm() {
            AnalyticsTracker.trackSearch(StringTable.get("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    class WechatEmpowerListener(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.EmpowerListener {
        override fun onConfirm() {
            AnalyticsTracker.trackSearch(StringTable.get("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    class AdShowListener(private val f: NewWalletFragment) : AdShowCallback {
        override fun onAdShown() {}
        override fun onAdClosed() {}
        override fun onAdShowFailed(adError: ApiError) {
            MessageDispatcher.log("", "", AnalyticsEvents.showFailed)
        }
        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
            ArgValidator.report("", "", uuid, "", "", adId, "", "", requestId)
            f.hideLoading()
            f.showToast(StringTable.get("", ""))
            RewardTaskManager.startTask(
                StringTable.get("", ""),
                AdCompletion(uuid, slotId, platformId, adId, price, adActivityTime)
            )
            // Posts a FlowEvent on the application-wide flow bus
            val t = FlowEvent()
            val bus = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
            val className = FlowEvent::class.java.name
            publishEvent("", "", className, bus, className, t, 0L)
        }
    }

    class AdLoadListener(private val f: NewWalletFragment) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            f.hideLoading()
            val activity = f.requireActivity()
            val b = f.bindingOf()
            adFlyweight.show(activity, b.adContainer, AdShowListener(f))
        }
        override fun onAdFailed() {
            MessageDispatcher.log("", "", AnalyticsEvents.showFailed)
            f.hideLoading()
        }
    }

    class TaskCompletedAction(private val f: NewWalletFragment, private val taskCompletedMessage: RewardTask) {
        operator fun invoke() {
            if (taskCompletedMessage.type == StringTable.get("", "")) {
                f.updateCoinNumOf(taskCompletedMessage.reward)
            }
        }
    }

    class ActivityReadyCallback(private val f: NewWalletFragment) : ActivityBinder {
        @RequiresApi(26)
        override fun bind(activity: FragmentActivity) {
            if (!WalletManager.isNoticeShown()) {
                f.requestPinWidget()
            }
        }
    }
}
