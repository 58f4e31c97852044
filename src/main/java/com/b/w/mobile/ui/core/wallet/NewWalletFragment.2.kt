package com.b.w.mobile.ui.core.wallet

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import FenmeRa.AdLoadCallback
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialogs
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import dialogs.BannerDialogs
import app.error.ApiError
import app.util.text.MessageDispatcher
import report.EventReporter
import reward.TaskReward
import strings.StringLookup
import task.TaskManager
import util.MessageTarget
import util.roundDouble
import wechat.WechatLogin
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawResultCallback

class NewWalletFragment {
    class WalletEmpowerDialogListener(private val dialog: WechatEmpowerDialog) : WechatEmpowerDialog.EmpowerListener {
        override fun onEmpower() {
            EventReporter.reportAuthorize(StringLookup.lookup("", ""))
            WechatLogin.sendAuthRequest(dialog.requireActivity() as BaseActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }
    }

    inner class AdFlow {
        inner class AdLoader : AdLoadCallback {
            inner class AdShowListener : AdShowCallback {
                inner class WithdrawHandler : WithdrawResultCallback {
                    override fun onWithdraw(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItem) {
                        EventReporter.reportWithdraw(StringLookup.lookup("", ""))
                        if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                            dismissLoading()
                            activity.let { nullableCtx ->
                                if (nullableCtx != null) {
                                    val dialog = BaseDialogs.create(roundDouble(
                                        withdrawItemData.amount / TaskManager.getLocalTaskManager().rate,
                                        1).toString())
                                    val manager = nullableCtx.supportFragmentManager
                                    BannerDialogs.show(
                                        "", "", manager,
                                        "", "", dialog, manager)
                                }
                            }
                            if (listAdapter
                                    .data[listAdapter.position].enabled) {
                                // bus event
                                WalletManager.decrementAdCount()
                                val reward = TaskReward(
                                    "", 0)
                                ApplicationScopeViewModelProvider.get(
                                    FlowBusCore::class.java).postEvent(
                                    TaskReward::class.java.name,
                                    reward, 0L)
                                val event = FlowEvent()
                                publishEvent("", "", FlowEvent::class.java.name,
                                    ApplicationScopeViewModelProvider.get(
                                        FlowBusCore::class.java), FlowEvent::class.java.name,
                                    event, 0L)
                            }
                        } else {
                            EventReporter.reportWithdraw(StringLookup.lookup("", ""))
                            dismissLoading()
                            MessageDispatcher.dispatch(
                                "", "",
                                MessageTarget)
                        }
                    }
                }

                override fun onAdClosed() {}
                override fun onAdShown() {}
                override fun onAdShowFailed(adError: ApiError) {
                    dismissLoading()
                    MessageDispatcher.dispatch(
                        "", "",
                        MessageTarget)
                }

                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String,
                                          price: Long, adActivityTime: Long, requestId: String) {
                    ArgValidator.check("", "", uuid, "", "", adId, "", "",
                        requestId)

                    EventReporter.reportAdReward(StringLookup.lookup("", ""))
                    if (listAdapter.position
                        < listAdapter.data.size) {
                        WalletManager.addWithdraw(listAdapter.data[listAdapter.position],
                            WithdrawHandler())
                    } else {
                        EventReporter.reportWithdraw(StringLookup.lookup("", ""))
                        dismissLoading()
                        MessageDispatcher.dispatch(
                            "", "",
                            MessageTarget)
                    }
                }
            }

            override fun onAdLoaded(adFlyweight: AdAdapter) {
                EventReporter.reportAdLoad(StringLookup.lookup("", ""))
                adFlyweight.show(requireActivity(), getPureShowAd().layout,
                    AdShowListener())
            }

            override fun onAdFailed() {
                EventReporter.reportAdLoad(StringLookup.lookup("", ""))
                dismissLoading()
                MessageDispatcher.dispatch(
                    "", "",
                    MessageTarget)
            }
        }
    }
}
