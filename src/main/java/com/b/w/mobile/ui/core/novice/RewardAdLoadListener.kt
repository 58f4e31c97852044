/*
 * Handles a reward ad load for a NoviceCRewardDialog. Once the ad loads, it records a click event
 * and shows the ad inside the dialog's ad container on the current activity. The show callbacks
 * record a view when the ad is shown. On a report, they pass the report fields to
 * ArgValidator.validateReport and then record an impression.
 */
package com.b.w.mobile.ui.core.novice

import app.ads.AdAdapter
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import app.error.ApiError
import app.ads.ArgValidator
import strings.StringTable
import FenmeRa.AdLoadCallback
import lifecycle.ActivityMonitor

class RewardAdLoadListener(private val dialog: NoviceCRewardDialog) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsTracker.trackClick(StringTable.decode("", ""))
        // If no activity is tracked at this moment, the ad is not shown and no show callbacks
        // fire, so only the click is recorded.
        ActivityMonitor.getInstance().currentActivity?.let { activity ->
            adFlyweight.show(activity, dialog.binding.adContainer, object : AdShowCallback {
                override fun onAdShown() {
                    AnalyticsTracker.trackView(StringTable.decode("", ""))
                }
                override fun onAdShowFailed(adError: ApiError) {
                }

                override fun onAdClosed() {
                }

                override fun onAdReported(
                    uuid: String, slotId: Int, platformId: Int, adId: String,
                    price: Long, adActivityTime: Long, requestId: String
                ) {
                    ArgValidator.validateReport(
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
                    // The impression is recorded after validation, so it always follows the report
                    // check.
                    AnalyticsTracker.trackImpression(StringTable.decode("", ""))
                }
            })
        }
    }

    override fun onAdFailed() {
    }
}
