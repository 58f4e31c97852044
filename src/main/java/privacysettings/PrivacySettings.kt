package privacysettings

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.settings.AdAvailability
import app.settings.DeviceInfo
import app.util.AppContextHolder
import common.AgreementStore
import prefs.PrefsHolder

/** The privacy state the launch reads: the agreement, audit mode, the launch source, the notification permission. */
object PrivacySettings {
    private const val KEY_PERMISSION_ASKED = "notification_permission_asked"

    var launchSource: String? = null
        private set

    fun hasAgreedPrivacy() = AgreementStore.agreedState().value

    /** While the app is reviewed no ads are served. */
    fun isAuditMode() = !AdAvailability.isEnabled()

    fun isTestDevice() = DeviceInfo.Identity.isDevelopmentDevice()

    fun setLaunchSource(source: String?) {
        launchSource = source
    }

    fun needsPermissionRequest(): Boolean = Build.VERSION.SDK_INT >= 33 &&
        ContextCompat.checkSelfPermission(AppContextHolder.requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED &&
        !PrefsHolder.instance.getBoolean(KEY_PERMISSION_ASKED, false)

    fun markPermissionRequested() = PrefsHolder.instance.putBoolean(KEY_PERMISSION_ASKED, true)
}
