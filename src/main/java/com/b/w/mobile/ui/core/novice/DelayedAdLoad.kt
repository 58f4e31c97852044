/*
 * Waits five seconds, flushes the current session, then, unless ads are blocked, logs a view and
 * asks for an ad. The ad's load and show callbacks each log an analytics event named from the
 * dialog's page name. A loaded ad is shown in the dialog's ad container only while some activity
 * is current. Load and show failures do nothing.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.core.AppSession
import androidx.lifecycle.lifecycleScope
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.analytics.AnalyticsTracker
import app.error.ApiError
import lifecycle.ActivityTracker
import app.settings.AdAvailability
import app.strings.StringTable
import kotlinx.coroutines.delay

internal suspend fun delayedAdLoad(dialog: NoviceERewardDialog) {
    // delay suspends for 5000 ms, so this must be called from a coroutine; cancelling that
    // coroutine during the wait skips everything after it.
    delay(5000); AppSession.current().flush()
    // When ads are blocked, nothing after the flush runs: no view event and no load request.
    if (!AdAvailability.isBlocked()) {
        AnalyticsTracker.trackView(
            dialog.getPageName() + StringTable.lookup("", "")
        )

        // The dialog's lifecycleScope is passed as the last argument, tying the request to that
        // dialog.
        AdLoader.instance.loadAd(
            1024,
            0,
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    AnalyticsTracker.trackTap(
                        dialog.getPageName() + StringTable.lookup("", "")
                    )

                    // With no current activity, the loaded ad is never shown, and only the tap
                    // event above is logged.
                    val activity = ActivityTracker.instance.currentActivity
                    if (activity != null) {
                        val adContainer = dialog.binding.adContainer
                        adFlyweight.show2(
                            activity, adContainer,
                            object : AdShowCallback {
                                override fun onAdReported(
                                    uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long,
                                    requestId: String
                                ) {
                                    // Only uuid, adId and requestId from the report are passed on
                                    // to the validator.
                                    ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)

                                    AnalyticsTracker.trackImpression(
                                        dialog.getPageName() + StringTable.lookup("", "")
                                    )
                                }

                                override fun onAdShown() {
                                    AnalyticsTracker.trackEvent(
                                        dialog.getPageName() + StringTable.lookup("", "")
                                    )
                                }

                                override fun onAdClosed() {
                                    AnalyticsTracker.trackEvent(
                                        dialog.getPageName() + StringTable.lookup("", "")
                                    )
                                }

                                // Show failures are left empty: no event is logged and nothing is
                                // retried.
                                override fun onAdShowFailed(adError: ApiError) {
                                }
                            }
                        )
                    }
                }

                // Load failures are likewise ignored, so the dialog just keeps its empty
                // container.
                override fun onAdFailed() {
                }
            },
            dialog.lifecycleScope
        )
    }
}
