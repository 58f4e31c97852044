package app.strings

import ad.cache.ActivityGetter
import lifecycle.ActivityTracker

/** The ad SDKs' current activity: the one the tracker saw last. */
class ActivityProvider : ActivityGetter {
    override fun getCurrentActivity() = ActivityTracker.instance.currentActivity
}
