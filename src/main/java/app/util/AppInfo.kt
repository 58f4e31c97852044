package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.account.ChannelManager

/** The running app: its process, package and channel. */
object AppInfo {

    val packageName: String
        get() = AppContextHolder.requireContext().packageName

    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName

    fun channel(): String = ChannelManager.findChannel()

    /** Opens the system page of this app, where it can be uninstalled. */
    fun openUninstallSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    /** This app's settings page, the same system page. */
    fun openAppSettings(context: Context) = openUninstallSettings(context)

    /** Whether the activity is gone or not in front, so no ad or dialog should be shown on it. */
    fun isAppInBackground(activity: Activity?): Boolean = activity == null || activity.isFinishing ||
        (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == false
}
