package app.util

import android.app.Application
import android.content.Context
import app.account.ChannelManager

/** The running app: its process, package and channel. */
object AppInfo {

    val packageName: String
        get() = AppContextHolder.requireContext().packageName

    fun isMainProcess(context: Context): Boolean = Application.getProcessName() == context.packageName

    fun channel(): String = ChannelManager.findChannel()
}
