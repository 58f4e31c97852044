package com.b.w.mobile.ui.core.wallet

import CalteRio.ActivityBinder
import FenmeRa.AdLoadCallback
import adtask.AdTaskParams
import user.UserInfoHolder
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import app.ads.AdAdapter
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import app.error.ApiError
import reward.RewardTaskManager
import strings.StringTable
import events.AnalyticsEvents
import logging.AnalyticsLogger
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import wechat.WechatLoginManager
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.createRpDialog
import com.b.w.mobile.ui.core.dialog.AllWithDrawRemindDialog
import com.b.w.mobile.ui.core.dialog.AllWithDrawRemitDialog
import com.b.w.mobile.ui.core.dialog.loading.NoviceAdLoadingDialog

internal class DWalletFragment{
    private fun showCoinDialog(coinNum: Int) {
        val dialog = coinNum.createRpDialog()

        dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
    }

    private fun DWalletFragment.showWithdrawDialog() {
        // 不满 7 天
        if (UserInfoHolder.getDays() < 7) {
            val dialog = AllWithDrawRemindDialog().apply {
                dismissListener = object : ActivityBinder {
                    @RequiresApi(26)
                    override fun bind(activity: FragmentActivity) {
                        if (!WalletManager.isNoticeShown()) {
                            requestPinWidget()
                        }
                    }
                }
            }
            dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
        } else {
            if (UserInfoHolder.isEmpowered()) {
                val dialog = AllWithDrawRemitDialog()
                dialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
            } else {
                val empowerDialog = WechatEmpowerDialog()

                empowerDialog.setEmpowerListener(object : WechatEmpowerDialog.EmpowerListener {
                    override fun onConfirm() {
                        AnalyticsTracker.trackEvent(StringTable.decode("", ""))
                        WechatLoginManager.sendAuthRequest(empowerDialog.requireActivity() as BaseActivity)
                        empowerDialog.dismissAllowingStateLoss()
                    }

                    override fun cancel() {
                        empowerDialog.dismissAllowingStateLoss()
                    }
                })
                empowerDialog.show(requireActivity().supportFragmentManager, StringTable.decode("", ""))
            }
        }
    }

    object NoviceAdLoadingDialogFactory : Function0<NoviceAdLoadingDialog> {
        override fun invoke(): NoviceAdLoadingDialog {
            return NoviceAdLoadingDialog()
        }
    }

    class AdLoadListener(private val fragment: DWalletFragment) : AdLoadCallback {

        override fun onAdLoaded(adFlyweight: AdAdapter) {

            fragment.dismissAdLoadingDialog()

            adFlyweight.show(
                fragment.requireActivity(),
                fragment.binding.adContainer,
                object : AdShowCallback {
                    /*
                     * 错误上报
                     */
                    override fun onAdShowFailed(adError: ApiError) {
                        AnalyticsLogger.ui("", "", AnalyticsEvents.AD_FAILED)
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
                        fragment.dismissAdLoadingDialog()
                        fragment.showMessage(StringTable.decode("", ""))
                        RewardTaskManager.startTask(
                            StringTable.decode("", ""),
                            AdTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
                        )
                        // Posts the event on the application-wide flow bus, keyed by its class name
                        val event = FlowEvent()
                        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        core.postEvent(FlowEvent::class.java.name, event, 0L)
                    }

                    override fun onAdShown() {
                    }

                    override fun onAdClosed() {
                    }
                },
            )
        }

        override fun onAdFailed() {
            AnalyticsLogger.ui("", "", AnalyticsEvents.AD_FAILED)
            fragment.dismissAdLoadingDialog()
        }
    }

    class RetentionDialogListener(
        private val fragment: DWalletFragment,
        private val dialog: WechatLoginRetentionDialog
    ) :
        WechatLoginRetentionDialog.RetentionListener {
        override fun onConfirm() {
            fragment.showWithdrawAd()
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            WalletManager.markPending()
            fragment.refreshProgress()
            dialog.dismissAllowingStateLoss()
        }
    }

}
