/*
 * Waits one second without blocking the thread, then shows an already loaded ad in the dialog's ad
 * container, passing display events to a RewardShowCallback for that dialog, activity and slot.
 */
package com.b.w.mobile.ui.core.novice

import app.ads.AdAdapter
import kotlinx.coroutines.delay
import lifecycle.ActivityTracker

internal suspend fun showRewardAd(
    adFlyweight: AdAdapter,
    dialog: NoviceDRewardDialog,
    slotId: Int
) {
    delay(1000L)
    ActivityTracker.instance.currentActivity?.let { activity ->
        dialog.binding.adContainer.let { container ->
            adFlyweight.showAd(
                activity, container,
                RewardShowCallback(dialog, activity, slotId)
            )
        }
    }
}
