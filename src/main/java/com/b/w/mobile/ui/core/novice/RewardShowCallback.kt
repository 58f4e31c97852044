/*
 * Handles each stage of showing a reward ad in the novice reward dialog. When the ad shows, it
 * closes the result dialog and marks the novice reward as shown. It then reports an event carrying
 * the navigation height, waits five seconds, refreshes the session and may start loading the same
 * slot again with a RewardLoadCallback. A failed show closes the result dialog, shows a notice and
 * re-enables the reward button. Reported ad details are saved to NoviceStore.config.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoader
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.EventNames
import com.b.w.mobile.ui.core.R
import app.error.ApiError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notice.NoticeHelper
import record.AdRecord
import session.AppSession
import app.settings.AdAvailability
import store.NoviceStore
import strings.StringResolver
import strings.StringTable
import style.DefaultNoticeStyle

class RewardShowCallback(val dialog: NoviceDRewardDialog, val activity: Activity, val slotId: Int)  : AdShowCallback {
    override fun onAdShown() {
        dialog.resultDialog.dismissAllowingStateLoss()
        dialog.markNoviceRewardShown()
        AnalyticsTracker.trackEvent(EventNames.prefix() + StringResolver.resolve("", ""))
        // Runs in the dialog's lifecycle scope, so the delayed follow-up is cancelled if that
        // lifecycle is destroyed first.
        dialog.lifecycleScope.launch {
            val navH = activity.resources.getDimension(R.dimen.nav_height).toInt()
            AdLoader.instance()
                .reportEvent(1040, navH)
            delay(5000L)
            AppSession.instance().refresh()
            // Load the next ad into the slot unless ads are currently unavailable
            if (!AdAvailability.isAvailable()) {
                AnalyticsTracker.trackLoad(EventNames.prefix() + StringResolver.resolve("", ""))
                AdLoader.instance().loadAd(
                    slotId,
                    callback = RewardLoadCallback(dialog), scope = dialog.lifecycleScope
                )
            }
        }
    }

    override fun onAdShowFailed(adError: ApiError) {
        dialog.resultDialog.dismissAllowingStateLoss()
        NoticeHelper.show("", "", DefaultNoticeStyle)
        // Makes the button usable again so the user can retry after the failure.
        dialog.binding.rewardButton.isClickable = true
    }

    override fun onAdClosed() {
        AnalyticsTracker.trackClick(EventNames.prefix() + StringResolver.resolve("", ""))
    }

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
        AnalyticsTracker.trackFail(EventNames.prefix() + StringResolver.resolve("", ""))
        // Overwrites any earlier stored record with this ad's report.
        NoviceStore.config = AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)
    }

    override fun onAdClicked() {
        AnalyticsTracker.trackClick(
            StringTable.lookup("", "")
        )
    }
}
