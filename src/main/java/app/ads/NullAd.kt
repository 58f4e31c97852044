/*
 * Implements AdAdapter with creation time 0 and state 0. Preload and destroy do nothing, and show2
 * only passes the activity and parent view to checkShowArgs.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup

class NullAd : AdAdapter {
    override fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
    }
    override val createdMillis: Long get() = 0L
    override val adState: Int get() = 0

    override fun preload() {}
    override fun destroy() {}
}
