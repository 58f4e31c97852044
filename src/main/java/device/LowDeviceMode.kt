package device

import android.app.ActivityManager
import android.content.Context
import app.util.AppContextHolder

/** Whether this is a low-memory device. */
object LowDeviceMode {
    fun isEnabled() =
        (AppContextHolder.requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice
}
