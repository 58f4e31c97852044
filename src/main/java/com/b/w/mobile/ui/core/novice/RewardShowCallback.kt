package com.b.w.mobile.ui.core.novice

import androidx.lifecycle.lifecycleScope
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import app.error.ApiError
import strings.StringTable
import util.AnalyticsEvents
import logging.AnalyticsLogger
import FenmeRa.AdLoader
import rewards.RewardStore
import admodel.AdRecord
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.launch

internal class RewardShowCallback(
    private val dialog: NoviceDRewardDialog,
) : AdShowCallback {
    override fun onAdShown() {
        dialog.resultDialog.dismissAllowingStateLoss()
        dialog.markNoviceRewardShown()
        AnalyticsTracker.trackShow(
            StringTable.lookup("", "")
        )
        // 预载广告位
        dialog.lifecycleScope.launch {
            val loader = AdLoader.defaultLoader()
            loader.preloadSlot(
                1040,
                dialog.resources.getDimension(R.dimen.ad_slot_size).toInt()
            )
        }

    }

    override fun onAdClicked() {
        AnalyticsTracker.trackClick(
            StringTable.lookup("", "")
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
        AnalyticsTracker.trackReport(
            StringTable.lookup("", "")
        )
        RewardStore.config = AdRecord(
            uuid,
            slotId,
            platformId,
            adId,
            price,
            adActivityTime
        )
    }

    override fun onAdShowFailed(adError: ApiError) {
        dialog.resultDialog.dismissAllowingStateLoss()
        AnalyticsLogger.log(
            "",
            "",
            AnalyticsEvents.AD_SHOW_FAILED
        )
        dialog.binding.adButton.isClickable = true
    }
}
