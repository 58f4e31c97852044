package app.strings

import ad.cache.ActivityGetter
import lifecycle.ActivityTracker

/** The activity the ad SDKs show in: the one in front. */
class ActivityProvider : ActivityGetter {
    override fun getCurrentActivity() = ActivityTracker.instance.currentActivity
}
