/*
 * Records analytics when an ad finishes loading, then shows the ad inside the dialog's ad
 * container. An inline show callback tracks the ad's shown, closed and reported stages. Load
 * failures and show failures are ignored.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import com.b.w.mobile.ui.core.EventNames
import app.error.ApiError
import strings.StringResolver
import lifecycle.ActivityTracker

class RewardLoadCallback(val dialog: NoviceDRewardDialog) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AdLoader.instance().reportEvent(1020)
        AnalyticsTracker.trackShow(EventNames.prefix() + StringResolver.resolve("", ""))
        // If no activity is current, the ad is never shown, but the load report and show event
        // above have already been recorded.
        ActivityTracker.instance.currentActivity?.let { act ->
            dialog.binding.adContainer.let { container ->
                adFlyweight.showAd(act, container, object : AdShowCallback {
                    override fun onAdShown() {
                        AnalyticsTracker.trackEvent(EventNames.prefix() + StringResolver.resolve("", ""))
                    }
                    override fun onAdShowFailed(adError: ApiError) {}
                    override fun onAdClosed() {
                        AnalyticsTracker.trackEvent(EventNames.prefix() + StringResolver.resolve("", ""))
                    }
                    // The report's identifiers go to the validator first, then a failure event is
                    // tracked on every report.
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)
                        AnalyticsTracker.trackFail(EventNames.prefix() + StringResolver.resolve("", ""))
                    }
                })
            }
        }
    }

    override fun onAdFailed() {
    }

}
