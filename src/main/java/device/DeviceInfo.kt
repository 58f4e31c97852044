package device

/** The device's model under the name the withdraw page logs it. */
object DeviceInfo {
    fun getDeviceModel(): String = app.util.DeviceInfo().getModel()
}
