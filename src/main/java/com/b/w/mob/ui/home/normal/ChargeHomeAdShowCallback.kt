/*
 * Reacts to ad callbacks for ChargeHomeFragment: shows and clicks are tracked, and a shown ad
 * schedules a follow-up ad into the fragment's adContainer after ten seconds. A reported ad is
 * checked, marked on TaskManager, and once the fragment is resumed it becomes a server task built
 * from an AdActivityRecord, followed by a local task-change notification. All coroutines run in
 * the fragment's lifecycleScope, so they end with the fragment.
 */
package com.b.w.mob.ui.home.normal

import FenmeRa.AdLoadCallback
import FenmeRa.AdLoader
import app.ads.AdAdapter
import app.ads.AdShowCallback
import app.ads.ArgValidator
import analytics.AnalyticsTracker
import app.error.ApiError
import novice.NoviceTaskManager
import record.AdActivityRecord
import strings.StringTable
import task.TaskManager
import task.TaskService
import lifecycle.ActivityTracker
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * AdShowCallback 实现：广告展示/点击/上报回调。
 *
 * 广告展示后延迟10秒，若广告位可用则加载并展示广告。
 */
class ChargeHomeAdShowCallback(
    private val fragment: ChargeHomeFragment,
) : AdShowCallback {

    override fun onAdShown() {
        AnalyticsTracker.instance.trackAdShow(StringTable.lookup("", ""))
        fragment.resetActivityState()
        // Because this runs in lifecycleScope, the delayed load is cancelled if the fragment is
        // destroyed during the 10-second wait.
        fragment.lifecycleScope.launch {
            delay(10000)
            if (AdLoader.instance.canShow(1020, 0, 0)) {
                AdLoader.instance.loadAd(
                    1020,
                    callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            AdLoader.instance.loadSlot(1020)
                            // The ad is shown only when an activity is currently tracked; if none
                            // is, the loaded ad is silently dropped.
                            ActivityTracker.instance.currentActivity?.let { activity ->
                                adFlyweight.showAd(activity, fragment.bindingOf().adContainer, null)
                            }
                        }
                        override fun onAdFailed() {}
                    },
                    scope = fragment.lifecycleScope,
                )
            }
        }
    }

    override fun onAdShowFailed(adError: ApiError) {}

    override fun onAdClicked() {
        AnalyticsTracker.instance.trackAdClick(StringTable.lookup("", ""))
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        ArgValidator.check(
            "", "", uuid, "", "", adId, "", "", requestId,
        )
        TaskManager.Companion.instance.markAdReported()
        // The block suspends until the fragment's lifecycle is at least RESUMED, so the task is
        // started only then.
        fragment.lifecycleScope.launchWhenResumed {
            val record = NoviceTaskManager.instance.adRecordToConsume
            // Adds the pending record's secondsDebt (0 if there is no record) to price; e.g. price
            // 2,900,000 plus debt 200,000 gives 3,100,000, above 3,000,000, so the first name is
            // chosen, while a sum of exactly 3,000,000 takes the second.
            val taskName = if (price + (record?.secondsDebt ?: 0) > 3000000L) {
                StringTable.lookup("", "")
            } else {
                StringTable.lookup("", "")
            }
            val mgr = TaskManager.Companion.instance
            mgr.serverTaskManager.startTask(
                taskName,
                AdActivityRecord(uuid, slotId, platformId, adId, price, adActivityTime),
            )
            TaskService.instance.notifyTaskChanged(
                mgr.localTaskManager,
                StringTable.lookup("", ""),
                null,
                2,
                null,
            )
        }
    }
}
