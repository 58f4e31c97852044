/*
 * Shows a dialog's ad after a one-second delay and reacts to the ad's callbacks. When the ad is
 * shown, the progress dialog is dismissed and the novice reward is marked shown. Five seconds
 * later more slots are preloaded, and if the refreshed session reports ads unavailable, slot 1022
 * is shown with a callback bound to the dialog. On a show failure the claim button becomes
 * clickable again. A reported ad starts a server task built from its details, then tells the
 * dialog the reward is ready.
 */
package com.b.w.mobile.ui.core.novice

import FenmeRa.AdLoader
import app.error.ApiError
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import app.util.text.MessageDispatcher
import app.settings.AdAvailability
import session.AppSession
import lifecycle.ActivityTracker
import analytics.AnalyticsTracker
import taskstore.TaskStore
import rewardtask.RewardTaskManager
import adrecord.AdActivityRecord
import events.AnalyticsEvents
import strings.StringTable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Waits a second, then shows the ad in the dialog's container on the current activity. */
internal suspend fun showAdDelayed(adFlyweight: AdAdapter, dialog: NoviceCRewardDialog) {
    delay(1000)
    // With no current activity the function returns before showing, so none of the callbacks below
    // ever run.
    val activity = ActivityTracker.instance.currentActivity ?: return
    val adContainer = dialog.binding.container
    adFlyweight.showInContainer(activity, adContainer, object : AdShowCallback {
        override fun onAdShown() {
            dialog.getProgressDialog().dismissAllowingStateLoss()
            dialog.markNoviceRewardShown()
            AnalyticsTracker.trackComplete(StringTable.decode("", ""))

            // Launched in the dialog's lifecycle scope, so the delayed preload and fallback are
            // cancelled if that lifecycle ends first.
            dialog.lifecycleScope.launch {
                delay(5000)

                // Preload slots 1040 and 1020
                AdLoader.instance.preloadSlot(1040, activity.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_reward_ad_size).toInt())
                AdLoader.instance.preloadSlot(1020)

                // The session is refreshed first so the availability check reads current state.
                AppSession.instance.refresh()
                if (!AdAvailability.isAvailable()) {
                    AnalyticsTracker.trackShow(StringTable.decode("", ""))
                    AdLoader.instance.showAdSlot(1022, callback = NoviceRewardAdLoadCallback(dialog), lifecycleScope = dialog.lifecycleScope)
                }
            }
        }

        override fun onAdClicked() {
            AnalyticsTracker.trackClick(StringTable.decode("", ""))
        }

        override fun onAdShowFailed(adError: ApiError) {
            dialog.getProgressDialog().dismissAllowingStateLoss()
            MessageDispatcher.show("", "", AnalyticsEvents)
            // Lets the claim button be tapped again after the failed show.
            dialog.binding.claimButton.isClickable = true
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
            ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)

            AnalyticsTracker.trackSearch(StringTable.decode("", ""))

            // Task type depends on whether the combined price exceeds 3,000,000
            val rewardType = if (price + (TaskStore.instance.getRecord()?.priceAlias ?: 0L) > 3000000L) {
                StringTable.decode("", "")
            } else {
                StringTable.decode("", "")
            }

            RewardTaskManager.instance.serverTaskManager.startTask(
                rewardType,
                AdActivityRecord(uuid, slotId, platformId, adId, price, adActivityTime)
            )

            // Runs only after the server task has been started with this ad's record.
            dialog.onRewardReady()
        }
    })
}
