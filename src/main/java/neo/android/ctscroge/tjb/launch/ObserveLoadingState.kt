/*
 * Reacts to each loading-state value by either showing the launch ad or going straight to the main
 * entry. A true value reveals the ad container and shows the ad with a callback, and false skips
 * the ad. The shown, failed and reported callbacks can each lead to scheduleMainEntry, the shown
 * one only through a five-second check. The closed callback only sets adDismissed. The function
 * does not return until loadingState completes.
 */
package neo.android.ctscroge.tjb.launch

import androidx.lifecycle.lifecycleScope
import app.ads.ArgValidator
import app.ads.AdShowCallback
import analytics.AnalyticsTracker
import diagnostics.DiagnosticsHub
import app.error.ApiError
import strings.StringTable
import util.hideView
import util.showView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun BaseLauncherActivity.observeLoadingState() {
    val activity = this
    this.loadingState.collect { isLoading ->
        DiagnosticsHub.Logger.forTag(StringTable.get("", "")).log(StringTable.get("", "")+isLoading)
        when(isLoading){
            true->{
                activity.viewBinding.adContainer.showView()
                // If adFlyweight is null, nothing is shown and no callback fires, so this branch
                // never schedules the main entry.
                activity.adFlyweight?.show(this, activity.viewBinding.adContainer, object : AdShowCallback {
                    override fun onAdShown() {
                        activity.viewBinding.loadingView.hideView()
                        AnalyticsTracker.trackAdShown(activity.getSourcePageKey()+StringTable.get("", ""))
                        // Fall back to the main entry if the launch has not finished five seconds after the ad shows
                        activity.lifecycleScope.launch {
                            delay(5000L)
                            if (!activity.launchDone)
                                activity.scheduleMainEntry()
                        }
                    }
                    override fun onAdShowFailed(adError: ApiError) {
                        activity.scheduleMainEntry()
                    }
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        ArgValidator.check("", "", uuid, "", "", adId, "", "", requestId)
                        activity.viewBinding.adContainer.hideView()
                        AnalyticsTracker.trackAdReported(activity.getSourcePageKey()+StringTable.get("", ""))
                        activity.scheduleMainEntry()
                    }
                    // This only records the dismissal and leaves scheduling the main entry to the
                    // other callbacks.
                    override fun onAdClosed() {
                        AnalyticsTracker.trackSearch(activity.getSourcePageKey()+StringTable.get("", ""))
                        activity.adDismissed = true
                    }
                })
            }
            false->{
                // When not loading, no ad is shown and the launch moves on at once.
                activity.scheduleMainEntry()
            }
            else->{}
        }
    }
}
