package guard

import android.app.Activity

/** Keeps the activity an ad is shown over, so one ad covers it at a time. */
object ActivityGuard {
    private val guarded = HashMap<Activity, Int>()

    fun canShow(activity: Activity): Boolean =
        !activity.isFinishing && !activity.isDestroyed && !guarded.containsKey(activity)

    fun show(activity: Activity, slotId: Int) {
        guarded[activity] = slotId
    }

    fun onShowSlot(activity: Activity?, slotId: Int) {
        if (activity != null && guarded[activity] == slotId) {
            guarded.remove(activity)
        }
    }
}
