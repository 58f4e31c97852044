/*
 * Reacts to reward ad events for the novice dialog: each event logs analytics named from the page
 * name. A report closes the dialog unless the reward was claimed. Showing the ad starts a
 * countdown that closes the dialog when it ends.
 */
package com.b.w.mobile.ui.core.novice

import androidx.lifecycle.lifecycleScope
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.analytics.AnalyticsTracker
import app.error.ApiError
import app.strings.StringTable
import app.util.CountdownFlows
import util.pulseView

public class RewardAdCallback(private val dialog: NoviceERewardDialog) : AdShowCallback {

    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        ArgValidator.validate("", "", uuid, "", "", adId, "", "", requestId)

        AnalyticsTracker.trackImpression(
            dialog.getPageName() + StringTable.lookup("", "")
        )

        // A claimed reward keeps the dialog open after the report.
        if (!dialog.rewardClaimed) {
            dialog.finishDialog()
        }
    }

    override fun onAdShown() {
        AnalyticsTracker.trackEvent(
            dialog.getPageName() + StringTable.lookup("", "")
        )

        // Ticks with n = 0 pulse the countdown text; other ticks write n plus a looked-up suffix.
        // When the countdown ends, the dialog finishes unless isBusy is set.
        CountdownFlows.startCountdown(
            8,
            dialog.lifecycleScope,
            { n -> if (n == 0) { pulseView(dialog.binding.countdownText) } else { dialog.binding.countdownText.text = n.toString() + StringTable.lookup("", "") } }
        ) { if (!dialog.isBusy) dialog.finishDialog() }
    }

    override fun onAdClosed() {
        AnalyticsTracker.trackEvent(
            dialog.getPageName() + StringTable.lookup("", "")
        )
    }

    override fun onAdShowFailed(adError: ApiError) {
    }
}
