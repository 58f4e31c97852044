package device

import app.settings.DeviceInfo

/** The ids of this device that About shows. */
object DeviceIds {
    fun getNumericId(): String = DeviceInfo.Identity.identifier()
}
