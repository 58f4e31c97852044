/*
 * Empty open hooks for activity lifecycle events; a subclass overrides only the ones it needs.
 */
package app.ads

import android.app.Activity

open class ActivityCallback {
	
	open fun onStarted(activity: Activity) {}
	
	open fun onResumed(activity: Activity) {}
	
	open fun onPaused(activity: Activity) {}
	
	open fun onStopped(activity: Activity) {}
	
	open fun onCreated(activity: Activity) {}
	
	open fun onDestroyed(activity: Activity) {}
}
