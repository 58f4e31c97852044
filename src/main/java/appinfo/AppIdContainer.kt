package appinfo

import bridge.AppConfig

/** The id the app is built under. */
object AppIdContainer {
    val appId: String get() = AppConfig.applicationId
}
