package com.b.w.mobile.ui.core.wallet

import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import FenmeRa.AdLoadCallback
import app.error.ApiError
import app.reward.task.TaskManager
import app.session.SessionClock
import app.strings.StringDecoder
import app.util.AnalyticsEvents
import app.util.TimeUtils
import app.util.text.AnalyticsLogger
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
                    ArgValidator.report(
                        "", "", uuid, "",
                        "", adId, "",
                        "", requestId
                    )
                    activity.dismissAdDialog()
                    // The reward stays locked for the next 24 hours
                    val nextDayMillis = TimeUtils.startOfHour(SessionClock.now()) + 24L * 60 * 60 * 1000
                    TaskManager.setZeroTime(nextDayMillis)
                    activity.viewBinding.rewardButton.setImageResource(
                        R.drawable.G0G773rrrrr
                    )
                    activity.viewBinding.rewardButton.isEnabled = false
                    activity.timer.end()
                    val dialog = Reward5CompleteDialog()
                    dialog.dismissListener = RewardDismissListener(dialog, activity)
                    dialog.show(activity.supportFragmentManager, StringDecoder.decodeText("", ""))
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
