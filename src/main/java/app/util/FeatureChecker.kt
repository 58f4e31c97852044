package app.util

import app.account.ChannelInfo
import app.prefs.PrefsHolder
import app.session.AppSession
import app.settings.DeviceInfo
import app.strings.StringTable

object FeatureChecker {

    fun isAvailable(): Boolean {
        AppSession.instance.manager
        if (DeviceInfo.AdAvailability.isSupported() &&
            PrefsHolder.instance.getBoolean(StringTable.get("", ""), true)) {
            AppSession.instance.manager
            if (!DeviceInfo.AdAvailability.isBlocked() && ChannelInfo.instance.currentChannel!=StringTable.get("", "")) {
                return true
            }
        }
        return false
    }
}
