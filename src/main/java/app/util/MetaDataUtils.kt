/*
 * Reads a string from the app's own manifest meta-data, plus a helper that falls back to a default
 * for null or empty strings.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

fun String?.orDefault(defaultValue: String): String {
    // An empty receiver is treated the same as null and is replaced by defaultValue.
    return if (this.isNullOrEmpty()) defaultValue else this
}
@Suppress("DEPRECATION")
fun readMetaData(ctx: Context?, key: String?): String? {
    var result: String? = null
    if (ctx != null && !TextUtils.isEmpty(key)) {
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val info: ApplicationInfo = packageManager
                    .getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                val metaData = info.metaData
                if (metaData != null) {
                    result = metaData.getString(key)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    return result
}
