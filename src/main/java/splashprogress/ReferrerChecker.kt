package splashprogress

import android.net.Uri
import common.StringCipher

/** Whether the app was opened from the referrer whose launches are tracked. */
object ReferrerChecker {
    fun isTrackedReferrer(referrer: Uri?) = referrer?.host == StringCipher.decode("", "")
}
