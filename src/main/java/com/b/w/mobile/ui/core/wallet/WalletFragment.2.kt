package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator

import analytics.AnalyticsTracker

import banner.BannerShower

import app.error.ApiError


import logging.AnalyticsLogger

import reward.TaskReward

import strings.StringRes

import task.TaskManager

import util.ErrorEvent
import util.NumberFormatter

import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletManager
import app.wallet.withdraw.WithdrawErrorCode
import withdraw.WithdrawItem
import app.wallet.withdraw.WithdrawResultCallback

import androidx.fragment.app.viewModels

import com.b.w.mobile.databinding.FragmentWalletBinding
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.DialogFactory
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent

class WalletFragment : BaseDialog() {

    fun callActivityAction() {
        dismiss()
    }

    lateinit var adapter: WithdrawAdsAdapter
    private lateinit var binding: FragmentWalletBinding

    private val walletFlowViewModel: WalletFlowViewModel by viewModels(ownerProducer = { requireActivity() })

    class WithdrawResultHandler(private val fragment: WalletFragment) : WithdrawResultCallback
    {
        override fun onWithdrawResult(withdrawErrorCode : WithdrawErrorCode,
                                      withdrawItemData : WithdrawItem) {
            AnalyticsTracker.trackEvent(
                StringRes.get("", "")
            )
            if(withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                fragment.callActivityAction()
                fragment.activity?.let {
                    val dialog = DialogFactory.create(NumberFormatter.formatCount(withdrawItemData.amount / TaskManager.Companion.getLocalTaskManager().getRate()).toString())
                    val manager = it.supportFragmentManager
                    BannerShower.show(
                        "",
                        "",
                        manager,
                        "",
                        "",
                        dialog,
                        manager)
                }
                if(fragment.adapter.items[fragment.adapter.position].autoPay) {
                    WalletManager.Companion.decrementAdCount()
                    TaskReward("", 0)
                        .let {
                            ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                                .postEvent(TaskReward::class.java.name, it, 0L)
                        }
                    FlowEvent()
                        .let {
                            val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                            val name = FlowEvent::class.java.name
                            publishEvent("", "",
                                name,
                                core,
                                name,
                                it,
                                0L)
                        }
                }
            }
            else {
                AnalyticsTracker.trackEvent(
                    StringRes.get("", ""))
                fragment.callActivityAction()

                AnalyticsLogger.dispatch("", "", ErrorEvent)

            }
        }

    }

    class AdShowHandler(private val fragment: WalletFragment) : AdShowCallback {

        override fun onAdShown() {
        }
        override fun onAdShowFailed(adError: ApiError) {
            fragment.callActivityAction()
            AnalyticsLogger.dispatch("", "", ErrorEvent)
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

            AnalyticsTracker.trackReport(StringRes.get("", ""))

            if(fragment.adapter.position < fragment.adapter.items.size) {
                WalletManager.Companion.withdraw(
                    fragment.adapter.items[fragment.adapter.position],
                    WithdrawResultHandler(fragment)
                )
            }
            else {
                AnalyticsTracker.trackEvent(
                    StringRes.get("", "")
                )

                fragment.callActivityAction()

                AnalyticsLogger.dispatch("", "", ErrorEvent)
            }
        }
    }

    class AdLoadHandler(private val fragment: WalletFragment) : AdLoadCallback {

        override fun onAdLoaded(adFlyweight: AdAdapter) {
            AnalyticsTracker.trackLoad(
                StringRes.get("", "")
            )
            adFlyweight.show(fragment.requireActivity(), fragment.binding.adContainer, AdShowHandler(fragment))
        }
        override fun onAdFailed() {
            AnalyticsTracker.trackLoad(
                StringRes.get("", "")
            )

            fragment.callActivityAction()

            AnalyticsLogger.dispatch("", "", ErrorEvent)
        }

    }
}
