package com.b.w.mobile.ui.core.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import ad.banner.RpDialogShower
import androidx.core.timer.Interval
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import app.error.ApiError
import task.TaskManager
import strings.StringTable
import util.hideWithAnimation
import app.util.text.ChartScaler
import wallet.WalletItem
import app.wallet.withdraw.WalletManager
import FenmeRa.AdLoadCallback
import FenmeRa.AdSlotRegistry
import lifecycle.ActivityTracker
import BelbeFen.ColorClickableSpan
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.RpDialogFactory
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

internal class CommonProgressRPBDialog : BaseRPDialog() {

    private suspend fun showRewardDialog(i: Int) {
        val rewardDialog = RpDialogFactory.create(i)
        rewardDialog.setOnRewardListener(this.rewardListener)
        rewardDialog.setAdManager(this.adManager)
        this.dismissListener = null
        activity?.supportFragmentManager?.let { fm ->
            RpDialogShower.show("", "", fm, "", "", rewardDialog, fm)
        }
        this.callActivityAction1()
        this.callActivityAction2()
        this.dismissAllowingStateLoss()
    }

    private class MyAdShowCallback(private val dialog: CommonProgressRPBDialog) : AdShowCallback {
        override fun onAdClosed() {}

        override fun onAdShown() {
            AnalyticsTracker.logAdShown(
                dialog.getPageName() + StringTable.decode("", "")
            )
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
            ArgValidator.report("", "", uuid, "", "", adId, "", "", requestId)
            AnalyticsTracker.logAdReported(
                dialog.getPageName() + StringTable.decode("", "")
            )
        }

        override fun onAdShowFailed(adError: ApiError) {}
    }

    private class LoadAdCallback(private val dialog: CommonProgressRPBDialog) : AdLoadCallback {
        override fun onAdLoaded(adView: AdAdapter) {
            AdSlotRegistry.instance.reportSlot(1020)
            AnalyticsTracker.logAdLoaded(
                dialog.getPageName() + StringTable.decode("", "")
            )
            ActivityTracker.instance.currentActivity?.let { activity ->
                adView.show(
                    activity,
                    dialog.binding.layout,
                    MyAdShowCallback(dialog)
                )
            }
        }

        override fun onAdFailed() {
            AdSlotRegistry.instance.reportSlot(1020)
        }
    }

    private class LocalLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(view: View) {}
    }

    private class CoinCollector(private val dialog: CommonProgressRPBDialog) : FlowCollector<List<WalletItem>> {
        override suspend fun emit(value: List<WalletItem>) {
            val walletItem = value.firstOrNull { it.selected } ?: return
            val amount = walletItem.amount
            val taskManager = TaskManager.instance
            val coinValue = amount / taskManager.localTaskManager.value.toInt()
            dialog.binding.countText.text = coinValue.toString()

            val percent = ChartScaler.scale(
                taskManager,
                WalletManager.rate.value.toFloat()
            )
            if (percent >= coinValue) {
                dialog.binding.messageText.text = StringTable.decode("", "")
            } else {
                val remaining = coinValue.toDouble() - percent.toDouble()
                val segment = BigDecimal.valueOf(remaining).setScale(2, RoundingMode.HALF_UP)
                val text = (
                    StringTable.decode("", "") +
                        segment +
                        StringTable.decode("", "") +
                        coinValue +
                        ""
                    )
                val spannable = SpannableString(text)
                val color = Color.parseColor(StringTable.decode("", ""))
                spannable.setSpan(
                    LocalLinkSpan(color),
                    2,
                    spannable.indexOf(StringTable.decode("", "")),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                dialog.binding.messageText.text = spannable
            }
            dialog.binding.progressBar.max = coinValue
            dialog.binding.progressBar.progress = percent.toInt()
        }
    }

    private class CountdownTicker(private val dialog: CommonProgressRPBDialog) : Function2<Interval, Long, Unit> {
        override fun invoke(interval: Interval, elapsed: Long) {
            dialog.binding.timerText.text = dialog.getString(
                R.string.BBwww3562ww,
                (interval.end - interval.count).toString()
            )
        }
    }

    private class CountdownFinisher(private val dialog: CommonProgressRPBDialog) : Function2<Interval, Long, Unit> {
        override fun invoke(interval: Interval, elapsed: Long) {
            dialog.binding.timerText.hideWithAnimation()
            val closeButton = dialog.binding.closeView
            if (closeButton.isClickable) {
                closeButton.performClick()
            }
        }
    }
}
