package app.settings

import android.content.pm.ApplicationInfo
import app.util.AppContextHolder
import core.ServiceRegistry
import session.AppSession

/**
 * What the attribution session knows of this device. The ad flags are the service's answer for this
 * user; until one arrives ads are served and nothing is blocked.
 */
object DeviceInfo {

    object AdAvailability {
        @JvmField
        var supported = true
        @JvmField
        var blocked = false
        @JvmField
        var enabled = true
        @JvmField
        var premium = false

        /** The attribution time the session holds; another one means another user. */
        fun currentTimestamp(): Long = ServiceRegistry.get().adAvailability().atm()

        fun getLastSeenTime(): Long = currentTimestamp()

        fun isSupported() = supported

        fun isBlocked() = blocked

        fun isEnabled() = enabled

        fun isPremium() = premium

        fun isReady() = AppSession.instance.ready

        /** The page the user is on, as the service is told. */
        var scene = ""
            private set

        fun markAvailable(page: String) {
            scene = page
        }

        /** The service's answers for this user: the page's ad is served already, or the day's ads are used up. */
        @JvmField
        var adServed = false
        @JvmField
        var adLimitReached = false

        fun isAdReady() = adServed

        fun isAdAvailable() = isAdReady()

        fun isAvailable() = isAdReady()

        fun isAdLimitReached() = adLimitReached

        // The D novice dialog's names for the same two answers.
        fun isRewardAvailable() = isAdReady()

        fun isBackupAvailable() = isAdLimitReached()
        /** The same two answers under the names the novice splash reads them by. */
        fun shouldSkipAd() = isAdReady()

        fun shouldSkipSplashAd() = isAdLimitReached()

        /** 1 where ads are served to this user, else 0. */
        fun availability() = if (enabled && !blocked) 1 else 0
    }

    object Identity {
        fun identifier(): String = ServiceRegistry.get().deviceInfo().androidId()

        fun isDevelopmentDevice(): Boolean =
            AppContextHolder.requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }
}

typealias AdAvailability = DeviceInfo.AdAvailability
