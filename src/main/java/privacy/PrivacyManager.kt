/*
 * Forwards to PrivacySettings; onPermissionRequested ignores its activity and only records the
 * request.
 */
package privacy

import android.app.Activity
import privacysettings.PrivacySettings

object PrivacyManager {
    fun getInstance() = this

    fun getSettings() = PrivacySettings

    fun onPermissionRequested(activity: Activity) = PrivacySettings.markPermissionRequested()
}
