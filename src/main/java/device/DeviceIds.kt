package device

import core.ServiceRegistry

/** The device's ids beside the Android id: the numeric one is the attribution service's device id. */
object DeviceIds {
    fun getNumericId(): String = ServiceRegistry.get().adAvailability().hid()
}
