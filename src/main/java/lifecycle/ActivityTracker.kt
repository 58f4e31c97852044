/*
 * Tracks the app's activities through Application lifecycle callbacks, keeping the live set, the
 * latest activity and counts of started activities. The start and stop handlers keep both counts
 * in step. When a stop of this app's own activity brings the count to zero, the stop handler
 * broadcasts an intent. Three seconds later it may call BackgroundReporter if the process is still
 * in the background. One instance is created lazily and receives events once it is registered as
 * the Application's lifecycle callbacks.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import api.models.LifecycleScopes
import app.util.AppContextHolder
import app.util.AppInfo
import app.strings.StringTable
import com.b.w.mobile.ui.core.BaseActivity
import logging.Logger
import NorvoTia.BackgroundReporter
import reporting.UserStatus
import settings.SdkSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashSet

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Started-but-not-stopped activities; onActivityStopped keeps it from going below zero.
     */
    private var startedCount = 0
    var nonBaseStartedCount = 0
        private set
    /**
     * Set on create, start and resume and never cleared here, so it keeps the last activity even
     * after that activity is destroyed.
     */
    var currentActivity: Activity? = null
        private set
    /**
     * Holds a reference to each activity from onActivityCreated until onActivityDestroyed.
     */
    val activities: MutableSet<Activity> = HashSet()

    companion object TrackerCompanion {
        // SYNCHRONIZED mode ensures a single instance even if first access comes from several
        // threads at once.
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityTracker() }
        // When false, the next zero-count stop skips the broadcast and delayed check and sets this
        // back to true, so one suppression covers one background transition.
        var shouldNotifyBackground = true

        val instance: ActivityTracker
            get() = instanceLazy.value

        // Gives the Java-visible method the name instance(), avoiding a JVM clash with the
        // property getter getInstance().
        @JvmName("instance")
        fun getInstance(): ActivityTracker = instance
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.forTag(StringTable.decode("", "")).log(StringTable.decode("", "") + activity)
        currentActivity = activity
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger.forTag(StringTable.decode("", "")).log(StringTable.decode("", "") + activity)
        activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.forTag(StringTable.decode("", "")).log(StringTable.decode("", "") + activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Logger.forTag(StringTable.decode("", "")).log(StringTable.decode("", "") + activity)
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        Logger.forTag(StringTable.decode("", "")).log(StringTable.decode("", "") + activity)
        startedCount++
        // 单独统计 isDarkTheme 为 false 的 BaseActivity
        if (activity is BaseActivity && !activity.isDarkTheme) {
            nonBaseStartedCount += 1
        }
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        Logger.forTag(StringTable.decode("", "")).log(StringTable.decode("", "") + activity)
        // Example: A starts (1), B starts (2), A stops (1), and nothing else happens; when B then
        // stops, the count is 0 and the background path below runs if B belongs to this package.
        if (startedCount > 0) {
            startedCount--
            if (activity is BaseActivity && !activity.isDarkTheme) {
                if (nonBaseStartedCount > 0)
                    nonBaseStartedCount -= 1
            }
        }
        // Stops of dark-theme BaseActivity instances never trigger background handling, though
        // they still lowered startedCount above.
        if (activity is BaseActivity && activity.isDarkTheme) return
        if (startedCount == 0 && AppInfo.packageName == activity.packageName) {
            if (shouldNotifyBackground) {
                activity.sendBroadcast(Intent(activity.packageName + StringTable.decode("", "")))

                val processOwner = ProcessLifecycleOwner.get()
                // Uses the process-wide lifecycle owner, not the activity that just stopped.
                LifecycleScopes.scopeOf("", "", processOwner, processOwner).launch {
                    // 3 秒后仍在后台才处理
                    delay(3000L)
                    // Reporting needs SdkSettings.enabled to be false, the process to still be in
                    // the background after the delay, and UserStatus.reportEnabled to be true;
                    // returning to the foreground within 3 s skips it.
                    if (!SdkSettings.enabled) {
                        if (ApplicationLifecycleObserver.isInBackground() && UserStatus.reportEnabled) {
                            // AppContextHolder.context must be set by now, or the !! throws inside
                            // the coroutine.
                            AppContextHolder.context!!.let {
                                BackgroundReporter.report(it)
                            }
                        }
                    }
                }
            } else {

                shouldNotifyBackground = true
            }
        }
    }
}
