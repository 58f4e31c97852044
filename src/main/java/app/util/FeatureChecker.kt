/*
 * Reports the feature as available only when all four hold: the device supports ads, a stored
 * boolean flag is true (it defaults to true when unset), ads are not blocked, and the current
 * channel differs from one StringTable entry.
 */
package app.util

import app.account.ChannelManager
import app.prefs.PrefsHolder
import session.AppSession
import app.settings.DeviceInfo
import app.strings.StringTable

object FeatureChecker {

    fun isAvailable(): Boolean {
        AppSession.instance.manager
        if (DeviceInfo.AdAvailability.isSupported() &&
            PrefsHolder.instance.getBoolean(StringTable.get("", ""), true)) {
            AppSession.instance.manager
            if (!DeviceInfo.AdAvailability.isBlocked() && ChannelManager.findChannel()!=StringTable.get("", "")) {
                return true
            }
        }
        return false
    }
}
