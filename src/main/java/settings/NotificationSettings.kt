/*
 * Stores three on/off switches in Prefs, each under its own key that StringTable decodes when the
 * object first initialises. Each getter and its matching setter use the same key, so a value that
 * is set is the value later read.
 */
package settings

import PrefsHolder.Prefs
import app.strings.StringTable

object NotificationSettings {
    private val notificationKey = StringTable.decrypt("", "")
    private val bulletScreensKey = StringTable.decrypt("", "")
    private val vibrateKey = StringTable.decrypt("", "")

    /**
     * Until a value has been written, each of the three getters reports true.
     */
    fun isNotification(): Boolean {
        return Prefs.instance().getBoolean(notificationKey, true)
    }

    fun isBulletScreens(): Boolean {
        return Prefs.instance().getBoolean(bulletScreensKey, true)
    }

    fun isVibrate(): Boolean {
        return Prefs.instance().getBoolean(vibrateKey, true)
    }

    fun setBulletScreens(bulletScreensSwitch: Boolean) {
        Prefs.instance().putBoolean(bulletScreensKey, bulletScreensSwitch)
    }

    fun setNotification(notificationSwitch: Boolean) {
        Prefs.instance().putBoolean(notificationKey, notificationSwitch)
    }

    fun setVibrate(vibrateSwitch: Boolean) {
        Prefs.instance().putBoolean(vibrateKey, vibrateSwitch)
    }
}
