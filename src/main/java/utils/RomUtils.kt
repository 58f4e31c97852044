package utils

import android.os.Build

/** The phone maker's system, by which the launcher picks a shortcut icon in that system's style. */
object RomUtils {
    private fun maker(name: String) = Build.MANUFACTURER.equals(name, ignoreCase = true)

    /** vivo draws gray icons before Android 10, white ones after. */
    fun isVivoGrayIcon() = maker("vivo") && Build.VERSION.SDK_INT < 29

    fun isVivoWhiteIcon() = maker("vivo") && Build.VERSION.SDK_INT >= 29

    fun isHuawei() = maker("huawei") || maker("honor")

    fun isOppo() = maker("oppo") || maker("realme") || maker("oneplus")
}
