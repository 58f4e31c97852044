/*
 * Lifecycle listener that records the most recently started activity and totals how long at least
 * one activity was started, forwarding events to an optional callback.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundTracker(
    private val callback: ActivityCallback? = null
) : Application.ActivityLifecycleCallbacks {
	
	var currentActivity: Activity? = null
		private set
	var foregroundTime: Long = 0
		private set
	
	private var startTime: Long = 0
	/**
	 * Started minus stopped activities. For example, A starts at 1000 ms and B at 1500, then A
	 * stops and B stops at 4000: foregroundTime gains 3000.
	 */
	private var startedCount = 0
	
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { callback?.onCreated(activity) }
	
	override fun onActivityStarted(activity: Activity) {
		if (startedCount++ == 0) startTime = System.currentTimeMillis()
		currentActivity = activity
		callback?.onStarted(activity)
	}
	
	override fun onActivityResumed(activity: Activity) { callback?.onResumed(activity) }
		
	override fun onActivityPaused(activity: Activity) { callback?.onPaused(activity) }
	
	override fun onActivityStopped(activity: Activity) {
		if (--startedCount == 0) foregroundTime += System.currentTimeMillis() - startTime
		callback?.onStopped(activity)
	}
	
	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
	
	override fun onActivityDestroyed(activity: Activity) {
		// Cleared only if this activity is still the current one, so another activity's
		// destruction keeps it.
		if (currentActivity === activity) currentActivity = null
		callback?.onDestroyed(activity)
	}
}
