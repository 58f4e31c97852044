/*
 * Handles the result of an ad load: both outcomes log a signup analytics event and set the
 * activity's loading flag, then call the completion action, but only success stores the ad.
 */
package neo.android.ctscroge.tjb.launch

import FenmeRa.AdLoadCallback
import app.ads.AdAdapter
import app.analytics.AnalyticsTracker
import app.strings.StringCipher

internal class AdLoadHandler(
    private val activity: BaseLauncherActivity,
    private val onFinished: () -> Unit,
) : AdLoadCallback {

    override fun onAdLoaded(adFlyweight: AdAdapter) {
        AnalyticsTracker.trackSignup(activity.getSourcePageKey() + StringCipher.decode("", ""))
        // The ad is stored before onFinished runs, so the completion action can already read it.
        activity.adFlyweight = adFlyweight
        activity.loadingState.value = true
        onFinished()
    }

    override fun onAdFailed() {
        AnalyticsTracker.trackSignup(activity.getSourcePageKey() + StringCipher.decode("", ""))
        activity.loadingState.value = false
        onFinished()
    }
}
