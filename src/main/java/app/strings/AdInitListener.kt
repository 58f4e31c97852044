package app.strings

import FenmeRa.AdEventListener
import app.analytics.AnalyticsTracker

/** Reports the ad loader's events. */
class AdInitListener : AdEventListener {
    override fun onEvent(event: String) = AnalyticsTracker.trackAdEvent(event)
}
