package core

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.telephony.TelephonyManager
import app.util.DeviceInfo
import app.util.RomDetector
import app.util.AppContextHolder
import java.util.Locale

/** The device and attribution values that go into every request's common parameters, read from the system. */
class ServiceRegistry private constructor(private val context: Context) {
    fun deviceInfo() = Device()

    fun adAvailability() = Install()

    inner class Device {
        /** A package name that stands in for the app's own; none is set here. */
        fun pkgName(): String? = null

        fun ldid(): String = androidId()

        fun litm(): Long = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime

        /** No advertising-id provider is on board. */
        fun oaid(): String? = null

        fun romName(): String = RomDetector.getRomInfo().first ?: ""

        fun romVersion(): String = RomDetector.getRomInfo().second ?: ""

        fun mac(): String? = runCatching { DeviceInfo().getMacAddress(context) }.getOrNull()

        @SuppressLint("HardwareIds")
        fun androidId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

        /** Reading the IMEI takes a privileged permission that the app does not hold. */
        fun imei(): String? = null

        fun networkType(): String =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.typeName ?: ""

        @SuppressLint("MissingPermission")
        fun cellularNetworkType(): String =
            runCatching { (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).dataNetworkType.toString() }.getOrDefault("")

        fun countryCode(): String = Locale.getDefault().country
    }

    /** Attribution values; they come from an attribution SDK that is not on board, so they stay empty. */
    inner class Install {
        fun hid(): String = ""

        fun sid(): String = ""

        fun atm(): Long = 0L

        fun attribution(): String = ""
    }

    companion object {
        @JvmStatic
        fun get() = ServiceRegistry(AppContextHolder.requireContext())
    }
}
