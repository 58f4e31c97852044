package com.b.w.mobile.ui.core.wallet

import app.error.ApiError
import FenmeRa.AdLoadCallback
import adsdk.AdEventReporter
import adsdk.AdFlyweight
import app.ads.AdShowCallback
import android.animation.ValueAnimator
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.base.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import app.bus.publishEvent
import com.b.w.mobile.ui.core.databinding.DfragmentWalletBinding
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.AnalyticsLogger
import report.AdReport
import session.SessionClock
import strings.Strings
import task.TaskManager
import util.AnalyticsEvents
import util.TimeUtils
import app.wallet.withdraw.FlowEvent
import app.wallet.withdraw.WalletItem
import app.wallet.withdraw.WalletItemListener
import walletdata.WalletRepository

class WalletFragment : BaseBindingDialogFragment<DfragmentWalletBinding>(DfragmentWalletBinding::inflate) {

    val viewModel: WalletViewModel by viewModels()
    private val bounceAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 60_000L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.drawButton.translationY = -10f * value
            }
        }
    }

    private val walletItemListener = object : WalletItemListener {
        override fun onWalletItem(walletItemData: WalletItem?) {
            val item = WalletRepository.currentItem
            val isDrawReady = item != null && WalletRepository.adCountFlow.value >= item.requiredAdCount &&
                (WalletRepository.currentItem?.remain ?: 0) > 0 &&
                WalletRepository.currentItem?.luckyDraw?.enabled == true
            if (isDrawReady) {
                showWithdraw()
            } else {
                LuckyDrawDialog.show(childFragmentManager, walletAdapter.items[viewModel.selectedPosition])
            }
        }
    }

    private val walletAdapter = WalletAdapter(clickListener = walletItemListener)

    private val adLoadCallback = object : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            callActivityAction()
            if (activity != null) {
                adFlyweight.show(requireActivity(), binding.adContainer, object :
                    AdShowCallback {
                    override fun onAdShown() {
                    }

                    override fun onAdClosed() {
                    }

                    override fun onAdShowFailed(adError: ApiError) {
                        AnalyticsLogger.log("", "", AnalyticsEvents.Message)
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
                        AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                        callActivityAction()
                        showToast(Strings.get("", ""))
                        val ad = AdReport(uuid, slotId, platformId, adId, price, adActivityTime)
                        TaskManager.startTask(Strings.get("", ""), ad)
                        val event = FlowEvent()
                        val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                        val name = FlowEvent::class.java.name
                        publishEvent("", "", name, core, name, event, 0L)
                    }
                })
            }
        }

        override fun onAdFailed() {
            AnalyticsLogger.log("", "", AnalyticsEvents.Message)
            callActivityAction()
        }
    }

    private val secondaryAdLoadCallback = object : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            callActivityAction()
            adFlyweight.show(requireActivity(), binding.adContainer, object :
                AdShowCallback {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdShowFailed(adError: ApiError) {
                    AnalyticsLogger.log("", "", AnalyticsEvents.Message)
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
                    AdEventReporter.report("", "", uuid, "", "", adId, "", "", requestId)
                    callActivityAction()
                    showToast(Strings.get("", ""))
                    val ad = AdReport(uuid, slotId, platformId, adId, price, adActivityTime)
                    TaskManager.startTask(Strings.get("", ""), ad)
                    val event = FlowEvent()
                    val core = ApplicationScopeViewModelProvider.get(FlowBusCore::class.java)
                    val name = FlowEvent::class.java.name
                    publishEvent("", "", name, core, name, event, 0L)
                }
            })
        }

        override fun onAdFailed() {
            AnalyticsLogger.log("", "", AnalyticsEvents.Message)
            callActivityAction()
        }
    }

    private val dismissBinder = object : ActivityBinder {
        override fun bind(activity: FragmentActivity) {
            dismissAllowingStateLoss()
        }
    }

    override fun initData(binding: DfragmentWalletBinding) {
        lifecycleScope.launch {
            WalletRepository.adCountFlow.collectLatest {
                refreshProgress()
            }
        }
    }

    private fun refreshProgress() {
        lifecycleScope.launch {
            delay(100L)
            val count = WalletRepository.currentAdCount()
            binding.progressBar.progress = count * 100 / 5
            binding.progressText.text = getString(R.string.wallet_ad_progress, count, 5)
            binding.hintText.text = getString(R.string.wallet_ad_hint, 5)
            // 86400000 ms is one day after the start of the last open day
            if (TaskManager.zeroTime == TimeUtils.startOfDay(SessionClock.lastOpenTime) + 86400000) {
                binding.drawButton.setImageResource(R.drawable.ic_wallet_draw_disabled)
                binding.drawButton.isEnabled = false
                bounceAnimator.end()
            } else {
                binding.drawButton.setImageResource(R.drawable.ic_wallet_draw_enabled)
                binding.drawButton.isEnabled = true
                bounceAnimator.start()
            }
        }
    }

    private fun showWithdraw() {

    }

}
