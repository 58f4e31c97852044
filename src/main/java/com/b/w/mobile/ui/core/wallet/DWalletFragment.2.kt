package com.b.w.mobile.ui.core.wallet

import CalteRio.ActivityBinder
import display.DisplayUtil
import FenmeRa.AdLoader
import adreport.AdRecord
import banner.BannerAdManager
import androidx.fragment.app.FragmentActivity
import tracking.AnalyticsTracker
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.error.ApiError
import task.TaskManager
import strings.StringTable
import reward.RewardData
import util.AnalyticsEvents
import util.NumberFormatter
import logging.AnalyticsLogger
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import withdraw.WithdrawItemData
import app.wallet.withdraw.WithdrawResultCallback
import wechat.WechatLogin
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

class DWalletFragment {
    private class RewardAdListener(
        private val fragment: DWalletFragment,
        private val activity: FragmentActivity
    ) : AdShowCallback {
        override fun onAdShown() {
            AdLoader.getInstance().loadAdForSlot(
                1040,
                DisplayUtil.screenWidth(activity),
                fragment.resources.getDimension(R.dimen.wallet_banner_height).toInt()
            )
        }

        override fun onAdShowFailed(error: ApiError) {
            fragment.callActivityAction1()
            AnalyticsLogger.dispatch(
                "",
                "",
                AnalyticsEvents.Toaster
            )
        }

        override fun onAdClosed() {}

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
            fragment.showMessage(StringTable.read("", ""))
            TaskManager.startTask(
                StringTable.read("", ""),
                AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)
            )
            val flowEvent = FlowEvent()
            ApplicationScopeViewModelProvider.get<FlowBusCore>(FlowBusCore::class.java)
                .postEvent<FlowEvent?>(FlowEvent::class.java.name, flowEvent, 0L)
        }
    }

    /**
     * 回调
     */
    private class WithdrawResultHandler(private val fragment: DWalletFragment) :
        WithdrawResultCallback {
        override fun onResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
            AnalyticsTracker.trackEnd(StringTable.read("", ""))
            /**
             * 成功
             */
            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                fragment.callActivityAction2()
                /** 奖励提示  */
                if (fragment.requireActivity() != null) {
                    DialogFactory.RewardDialog(
                        NumberFormatter.formatPercent(withdrawItemData.amount / TaskManager.getLocalTaskManager().coinRate())
                            .toString()
                    ).run {
                        val manager = fragment.requireActivity().supportFragmentManager
                        BannerAdManager.show(
                            "", "", manager, "", "",
                            this,
                            manager
                        )
                    }
                }
                val pos = if (fragment.listAdapter.selectedPosition == -1) 0 else fragment.listAdapter.selectedPosition
                val withdrawItem = fragment.listAdapter.items[pos]
                if (withdrawItem.needsAd) {
                    WalletManager.decrementAdCount()
                    val event = RewardData("", 0)
                    val busCore =  ApplicationScopeViewModelProvider.get<FlowBusCore>(
                        FlowBusCore::class.java
                    )
                    val key = RewardData::class.java.name
                    busCore.postEvent(key, event, 0L)
                    val flowEvent = FlowEvent()
                    val flowBusCore= ApplicationScopeViewModelProvider.get<FlowBusCore>(
                        FlowBusCore::class.java
                    )
                    val tag = FlowEvent::class.java.name
                    flowBusCore.postEvent<FlowEvent>(tag, flowEvent, 0L)
                }
            } else {
                AnalyticsTracker.trackEnd(StringTable.read("", ""))
                fragment.callActivityAction2()
                AnalyticsLogger.dispatch(
                    "",
                    "",
                    AnalyticsEvents.Toaster
                )
            }
        }
    }

    /**
     * 广告监听
     */
    private class WithdrawAdListener(private val fragment: DWalletFragment) : AdShowCallback {
        override fun onAdShown() {}

        override fun onAdShowFailed(error: ApiError) {
            fragment.callActivityAction2()
            AnalyticsLogger.dispatch(
                "",
                "",
                AnalyticsEvents.Toaster
            )
        }

        override fun onAdClosed() {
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
            ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
            val tracker = AnalyticsTracker
            tracker.trackStart(StringTable.read("", ""))
            if (DWalletFragment.getAdapter(fragment).selectedPosition < fragment.listAdapter.items.size) {
                val posItem =
                    fragment.listAdapter.items[if (fragment.listAdapter.selectedPosition == -1) 0 else fragment.listAdapter.selectedPosition]
                //调用提现
                WalletManager.withdraw(posItem, WithdrawResultHandler(fragment))
            } else {
                tracker.trackEnd(StringTable.read("", ""))
                fragment.callActivityAction2()
                AnalyticsLogger.dispatch(
                    "",
                    "",
                    AnalyticsEvents.Toaster
                )
            }
        }
    }

    /**
     * 微信绑定事件
     */
    private class WechatLoginBinder(
        private val dialog: BaseDialog<*>,
        private val fragment: DWalletFragment
    ) : ActivityBinder {
        override fun bind(activity: FragmentActivity) {
            if (WalletManager.getAdCount() < 5) {
                val retentionDialog = WechatLoginRetentionDialog().setType(2)
                retentionDialog.setListener(RetentionListener(fragment, retentionDialog))
                retentionDialog.show(
                    dialog.requireActivity().supportFragmentManager,
                    StringTable.read("", "")
                )
            }
        }
    }

    private class AdShowListener(
        private val fragment: DWalletFragment,
        private val dismissLoading: Boolean
    ) : AdShowCallback {
        override fun onAdShown() {
            fragment.loadingDialog.dismissAllowingStateLoss()
        }

        override fun onAdShowFailed(error: ApiError) {
        }

        override fun onAdClosed() {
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
            ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
            if (dismissLoading) {
                DWalletFragment.openWithdrawAdDialog(fragment)
            }
        }
    }

    /**
     * 微信授权对话框事件监听
     */
    private class EmpowerDialogListener(private val dialog: WechatEmpowerDialog) :
        WechatEmpowerDialog.Listener {
        override fun onEmpower() {
            AnalyticsTracker.trackClick(StringTable.read("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }
}
