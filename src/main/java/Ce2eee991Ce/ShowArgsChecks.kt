package Ce2eee991Ce

import android.app.Activity
import android.view.ViewGroup

// Only the non-null checks on the activity and the container are performed.
fun checkShowArgs(
    activityName: String,
    activityToString: String,
    activity: Activity,
    groupName: String,
    groupToString: String,
    group: ViewGroup
) {
}
