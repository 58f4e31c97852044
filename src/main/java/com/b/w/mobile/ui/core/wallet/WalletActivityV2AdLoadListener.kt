/*
 * Handles the reward ad for WalletActivityV2: the ad dialog is closed once loading ends, a loaded
 * ad is shown in adContainer, and its report sets the task's zero time, locks the banner and opens
 * Reward5CompleteDialog; failures only log an event.
 */
package com.b.w.mobile.ui.core.wallet

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import FenmeRa.AdLoadCallback
import app.error.ApiError
import task.TaskManager
import app.session.ServerClock as SessionClock
import decoder.StringDecoder
import app.util.AnalyticsEvents
import util.TimeUtils
import analytics.AnalyticsLogger
import com.b.w.mobile.ui.core.R

internal class WalletActivityV2AdLoadListener(
    private val activity: WalletActivityV2
) : AdLoadCallback {

    override fun onAdLoaded(adAdapter: AdAdapter) {
        activity.dismissAdDialog()

        val view = activity.viewBinding.adContainer
        adAdapter.show(
            activity,
            view,
            object : AdShowCallback {
                // Shown and closed need no action; the reward flow runs from onAdReported.
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdShowFailed(adError: ApiError) {
                    AnalyticsLogger.logEvent(
                        "",
                        "",
                        AnalyticsEvents.DEFAULT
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
                    // The report's uuid, adId and requestId are passed to ArgValidator.report
                    // before any state changes.
                    ArgValidator.report(
                        "", "", uuid, "",
                        "", adId, "",
                        "", requestId
                    )
                    activity.dismissAdDialog()
                    // The reward stays locked for the next 24 hours
                    val nextDayMillis = TimeUtils.startOfHour(SessionClock.now()) + 24L * 60 * 60 * 1000
                    // nextDayMillis is TimeUtils.startOfHour of the server clock plus 86,400,000
                    // ms (24 × 60 × 60 × 1000).
                    TaskManager.setZeroTime(nextDayMillis)
                    activity.viewBinding.bannerImage.setImageResource(
                        R.drawable.G0G773rrrrr
                    )
                    // The banner gets a new image and is disabled so it takes no more taps.
                    activity.viewBinding.bannerImage.isEnabled = false
                    // Ending the bounce animator stops its repeating motion.
                    activity.bounceAnimator.end()
                    val dialog = Reward5CompleteDialog()
                    // WalletRewardBinder is set as dismissListener before show, so it is in place
                    // when the dialog closes.
                    dialog.dismissListener = WalletRewardBinder(dialog, activity)
                    dialog.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                }
            }
        )
    }

    override fun onAdFailed() {
        AnalyticsLogger.logEvent(
            "",
            "",
            AnalyticsEvents.DEFAULT
        )
        activity.dismissAdDialog()
    }
}
