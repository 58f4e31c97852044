package appinfo

import app.util.AppInfo

/** The app's id as the about page shows it: its package name. */
object AppIdContainer {
    val appId: String get() = AppInfo.packageName
}
