package remoteconfig

import CalteRio.ConfigManager

/** The app config from the server (ConfigManager). */
object RemoteConfig {
    fun fetch() = ConfigManager.fetchConfig {}

    fun currentConfig() = ConfigManager.getAppConfig()

    /** Events are reported once a config has come from the server. */
    fun isEventReportEnabled() = currentConfig() != null
}
