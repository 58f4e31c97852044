package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.prefs.PrefsHolder
import app.session.ServerClock as TimeProvider
import app.strings.StringTable

/** App storage permission helpers — rationale check and one-day throttle. */
object PermissionHelper {

    /** Request code used by [requestStoragePermission]. */
    const val requestCode = 17

    const val oneDayMillis = 24 * 60 * 60 * 1000

    @JvmField
    val manageStorageAskedKey = StringTable.decode("", "")
    @JvmField
    val writeStorageAskedKey = StringTable.decode("", "")
    @JvmField
    val permissionTimeKeyFormat = StringTable.decode("", "")
    @JvmField
    val storagePermission = StringTable.decode("", "")
    @JvmField
    val legacyStoragePermission = StringTable.decode("", "")

    /** True when rationale should be shown (user denied before). */
    fun shouldShowStorageRationale(activity: Activity): Boolean =
        shouldShowRationale(activity, storagePermission)

    /** True when the system dialog was denied and rationale should be shown. */
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    /** True when at least one day has passed since the last request for [permission]. */
    fun shouldRequestAgain(permission: String): Boolean {
        val now = TimeProvider.currentTime()
        val last = PrefsHolder.get().getLong(permissionTimeKeyFormat.format(permission), 0L)
        return now - last >= oneDayMillis
    }

    fun shouldShowWriteRationale(activity: Activity): Boolean =
        shouldShowRationale(activity, legacyStoragePermission)

    fun isManageStorageAsked() = PrefsHolder.get().getBoolean(manageStorageAskedKey, false)

    fun hasStoragePermission(context: Context) =
        ContextCompat.checkSelfPermission(context, storagePermission) ==
            PackageManager.PERMISSION_GRANTED

    /** Always true on API 30+, otherwise true when [legacyStoragePermission] is granted. */
    fun canAccessStorage(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) true
        else ContextCompat.checkSelfPermission(context, legacyStoragePermission) ==
            PackageManager.PERMISSION_GRANTED

    fun hasFullStorageAccess(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(context, legacyStoragePermission) ==
                PackageManager.PERMISSION_GRANTED
        }

    fun isWriteStorageAsked() = PrefsHolder.get().getBoolean(writeStorageAskedKey, false)

    /** Requests [storagePermission] from [activity]. */
    fun requestStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(storagePermission), requestCode)
    }

    fun recordRequestTime(permission: String) {
        PrefsHolder.get().putLong(permissionTimeKeyFormat.format(permission), TimeProvider.currentTime())
    }

    fun markManageStorageAsked() {
        PrefsHolder.get().putBoolean(manageStorageAskedKey, true)
    }
}
