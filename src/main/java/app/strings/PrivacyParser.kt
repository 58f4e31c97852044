package app.strings

import ad.cache.PrivacyConfig
import android.os.Build
import core.ServiceRegistry

/** The device values the ad SDKs may read, from the device services. */
class PrivacyParser : PrivacyConfig() {
    private val device get() = ServiceRegistry.get().deviceInfo()

    override fun getOAID() = device.oaid() ?: ""

    override fun getAndroidId() = device.androidId()

    override fun getMAC() = device.mac() ?: ""

    override fun getBrand(): String = Build.BRAND
}
