package com.b.w.mobile.ui.core.wallet

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsEvents
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import animation.TextAnimations
import CalteRio.ActivityBinder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import app.error.ApiError
import flipper.FlipperAdapter
import flipper.TextFlipperAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlin.random.Random
import strings.StringTable
import task.TaskManager
import tracking.AdReportData
import app.util.text.ChartScaler
import util.FormatStrings
import app.util.text.MessageDispatcher
import wallet.WalletItemData
import app.wallet.withdraw.WalletItemListener
import app.wallet.withdraw.WalletManager
import wallet.WithdrawItem

class WalletItemAnimator(private val activity: WalletActivityV2) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val text = activity.viewBinding.tvAmount.text
        if (text.length == 0) {
            activity.viewBinding.tvAmount.text =
                (value / TaskManager.getExchangeConfig().getRate()).toString()
        } else {
            val view = activity.viewBinding.tvAmount
            val animator = ValueAnimator.ofFloat(
                view.getText().toString().toFloat(),
                ChartScaler.scale(TaskManager, value)
            ).setDuration(400L)
            val str = FormatStrings.build("", "", StringBuilder(), "", "", 'f')
            animator.interpolator = AccelerateInterpolator()
            animator.addUpdateListener(TextAnimations.UpdateListener(view, str))
            animator.start()
        }
    }
}

class WalletSortedItemsCollector(private val activity: WalletActivityV2) : FlowCollector<List<WithdrawItem>> {
    override suspend fun emit(value: List<WithdrawItem>) {
        val sorted = value.sortedWith(object : Comparator<WithdrawItem> {
            override fun compare(t1: WithdrawItem, t2: WithdrawItem): Int =
                compareValues(t1.sortOrder, t2.sortOrder)
        })
        WalletActivityV2.adapterOf(activity).submit(sorted, true)
        if (sorted.isNotEmpty()) {
            activity.onWithdrawItem(sorted.first())
        }
    }
}

class WalletTextCollector(private val activity: WalletActivityV2) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val flipperAdapter: FlipperAdapter<String> = TextFlipperAdapter(activity)
        val items = ArrayList<String>(value.size)
        for (item in value) {
            items.add(
                activity.getString(
                    R.string.C18nnnn2Cn,
                    IntRange(10, 30).random(Random.Default),
                    item
                )
            )
        }
        flipperAdapter.setItems(items)
        activity.viewBinding.viewFlipper.setAdapter(flipperAdapter)
        activity.viewBinding.viewFlipper.startFlipping()
    }
}

class WalletBannerAdListener(private val activity: WalletActivityV2) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        activity.dismissAdDialog()
        adFlyweight.show2(
            activity,
            activity.viewBinding.adContainer,
            WalletBannerShowCallback(activity)
        )
    }

    override fun onAdFailed() {
        MessageDispatcher.dispatch(
            "",
            "",
            AnalyticsEvents.ERROR
        )
        activity.dismissAdDialog()
    }
}

class WalletBannerShowCallback(private val activity: WalletActivityV2) : AdShowCallback {
    override fun onAdShowFailed(error: ApiError) {
        MessageDispatcher.dispatch(
            "",
            "",
            AnalyticsEvents.ERROR
        )
    }

    override fun preload() {}

    override fun onAdShown() {}

    override fun onAdReported(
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
        activity.dismissAdDialog()
        activity.showToast(StringTable.decode("", ""))
        TaskManager.startTask(
            StringTable.decode("", ""),
            AdReportData(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }
}

class WalletItemClickListener(private val activity: WalletActivityV2) : WalletItemListener {
    override fun onWalletItem(item: WalletItemData?) {
        val firstItem = WalletManager.getCurrentItem()
        if (firstItem != null && WalletManager.rateFlow.value.toInt() >= firstItem.threshold) {
            val currentItem = WalletManager.getCurrentItem()
            if (currentItem != null && currentItem.remain > 0 &&
                WalletManager.getCurrentItem()?.additionalDetail?.enabled == true
            ) {
                WalletActivityV2.check(activity)
                return
            }
        }
        LuckyDrawDialog.Companion.show(
            activity.supportFragmentManager,
            WalletActivityV2.adapterOf(activity).items[activity.getListAdapter().slotId]
        )
    }
}

class WalletRewardBinder(private val dialog: Reward5CompleteDialog, private val activity: WalletActivityV2) : ActivityBinder {
    override fun bind(fragmentActivity: FragmentActivity) {
        AdLoader.getInstance().loadAd(
            1020,
            callback = WalletStaticAdLoadCallback(activity),
            scope = dialog.lifecycleScope
        )
    }
}

class WalletStaticAdLoadCallback(private val activity: WalletActivityV2) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        adFlyweight.show2(activity, activity.viewBinding.adContainer, null)
    }

    override fun onAdFailed() {}
}
