/*
 * Wraps a failed load's ApiError as an AdAdapter that reports state 5 and its creation time.
 * Preload and destroy do nothing.
 */
package app.ads

import app.error.ApiError
import app.strings.StringTable
import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

class FailedAd(val adError: ApiError) : AdAdapter {
    /**
     * elapsedRealtime counts from boot, so createdMillis is unaffected by wall-clock changes.
     */
    val loadTime: Long = SystemClock.elapsedRealtime()
    override val createdMillis: Long get() = loadTime
    override val adState: Int get() = 5

    override fun preload() {}

    override fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: AdShowCallback?) {
        Ce2eee991Ce.checkShowArgs("", "", activity, "", "", parentView)
    }

    override fun destroy() {
    }

    /**
     * Joins the error's code and message with decoded separators.
     */
    override fun toString(): String {
        return StringTable.decode("", "") + adError.code + StringTable.decode("", "") + adError.message
    }
}
