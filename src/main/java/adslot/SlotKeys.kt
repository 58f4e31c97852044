package adslot

import android.app.Activity

object SlotKeys {
    // The width an activity's ad slot is requested with: the screen width.
    fun forActivity(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
